package app.compass;

import java.util.Iterator;

import com.fathzer.soft.javaluator.BracketPair;
import com.fathzer.soft.javaluator.DoubleEvaluator;
import com.fathzer.soft.javaluator.Function;
import com.fathzer.soft.javaluator.Parameters;

public class ExtendedMathFunctions extends DoubleEvaluator {

        public static final Function SQRT = new Function("sqrt", 1, 1);
        public static final Function CBRT = new Function("cbrt", 1, 1);
        public static final Function ASIND = new Function("asind", 1, 1);
        public static final Function ACOSD = new Function("acosd", 1, 1);
        public static final Function ATAND = new Function("atand", 1, 1);


        public static final Parameters FUNCTIONS;
        static {
            // The parameter set starts from the base class's operators, functions and constants,
            // with parentheses as both expression and function brackets.
            Parameters defaults = DoubleEvaluator.getDefaultParameters();
            Parameters parameters = new Parameters();
            parameters.addOperators(defaults.getOperators());
            parameters.addFunctions(defaults.getFunctions());
            parameters.addConstants(defaults.getConstants());
            parameters.addExpressionBracket(BracketPair.PARENTHESES);
            parameters.addFunctionBracket(BracketPair.PARENTHESES);
            FUNCTIONS = parameters;
            // FUNCTIONS is the same object as parameters, and this static block finishes before
            // any constructor passes it to super.
            FUNCTIONS.add(SQRT);
            FUNCTIONS.add(CBRT);
            FUNCTIONS.add(ASIND);
            FUNCTIONS.add(ACOSD);
            FUNCTIONS.add(ATAND);
        }

        public ExtendedMathFunctions() {
            super(FUNCTIONS);
        }

        // The inverse trigonometric functions return their result in degrees.
        @Override
        protected Double evaluate(Function func, Iterator<Double> iterator, Object variable) {

            if (func == SQRT) {
                // The argument must be a Double; any other type throws ClassCastException.
                double value = iterator.next();
                return Math.sqrt(value);
            } else if (func == CBRT) {
                double value = iterator.next();
                return Math.cbrt(value);
            } else if (func == ASIND) {
                double value = iterator.next();
                // For input outside -1 to 1, asin and acos give NaN, and toDegrees passes NaN
                // through unchanged.
                return Math.toDegrees(Math.asin(value));
            } else if (func == ACOSD) {
                double value = iterator.next();
                return Math.toDegrees(Math.acos(value));
            } else if (func == ATAND) {
                double value = iterator.next();
                // The result always lies between -90 and 90; for example, atand(1) gives 45.
                return Math.toDegrees(Math.atan(value));
            }else {
                // Functions are matched by identity with the constants above; everything else is
                // delegated to super.evaluate.
                return super.evaluate(func, iterator, variable);
            }
        }

}
