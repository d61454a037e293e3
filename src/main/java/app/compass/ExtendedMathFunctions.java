package app.compass;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import c.e.a.a.c_2;
import c.e.a.a.e_2;
import c.e.a.a.f_2;
import c.e.a.a.h_2;

public class ExtendedMathFunctions extends e_2 {

        public static final f_2 SQRT = new f_2("sqrt", 1, 1);
        public static final f_2 CBRT = new f_2("cbrt", 1, 1);
        public static final f_2 ASIND = new f_2("asind", 1, 1);
        public static final f_2 ACOSD = new f_2("acosd", 1, 1);
        public static final f_2 ATAND = new f_2("atand", 1, 1);


        public static final h_2 FUNCTIONS;
        static {
            // The parameter set starts from the base class's L, N and O arrays, with c_2.c added
            // to both g and f.
            h_2 parameters = new h_2();
            List list = Arrays.asList(e_2.L);
            parameters.b.addAll(list);
            List list1 = Arrays.asList(e_2.N);
            parameters.c.addAll(list1);
            List list2 = Arrays.asList(e_2.O);
            parameters.d.addAll(list2);
            parameters.g.add(c_2.c);
            parameters.f.add(c_2.c);
            FUNCTIONS = parameters;
            // FUNCTIONS is the same object as parameters, and this static block finishes before
            // any constructor passes it to super.
            FUNCTIONS.c.add(SQRT);
            FUNCTIONS.c.add(CBRT);
            FUNCTIONS.c.add(ASIND);
            FUNCTIONS.c.add(ACOSD);
            FUNCTIONS.c.add(ATAND);
        }

        public ExtendedMathFunctions() {
            super(FUNCTIONS);
        }

        // The inverse trigonometric functions return their result in degrees.
        @Override
        public Object b(f_2 func, Iterator iterator, Object variable) {

            if (func == SQRT) {
                // The argument is cast to Double, so any other type throws ClassCastException.
                double value = (Double) iterator.next();
                return Math.sqrt(value);
            } else if (func == CBRT) {
                double value = (Double) iterator.next();
                return Math.cbrt(value);
            } else if (func == ASIND) {
                double value = (Double) iterator.next();
                // For input outside -1 to 1, asin and acos give NaN, and toDegrees passes NaN
                // through unchanged.
                return Math.toDegrees(Math.asin(value));
            } else if (func == ACOSD) {
                double value = (Double) iterator.next();
                return Math.toDegrees(Math.acos(value));
            } else if (func == ATAND) {
                double value = (Double) iterator.next();
                // The result always lies between -90 and 90; for example, atand(1) gives 45.
                return Math.toDegrees(Math.atan(value));
            }else {
                // Functions are matched by identity with the constants above; everything else is
                // delegated to super.g.
                return super.g(func, iterator, variable);
            }
        }

}
