/*
 * Offers stateless arithmetic helpers that compute with BigDecimal and return a double. One method
 * multiplies two values, one inverts a per-100k style quantity in a direction chosen by a label
 * string, and one divides a value by a ratio and then scales it.
 */
package app.math;

import java.math.BigDecimal;
import java.math.MathContext;

public class ConversionMath
{
    
    
    public static class UnusedHolder {
        
       
    }
    

    public double multiply2( double multiplicand, double multiplier )
    {
        BigDecimal mplier = BigDecimal.valueOf( multiplier );
        // new BigDecimal(double) keeps the exact binary value, while valueOf uses the double's
        // decimal string. For 0.1, valueOf gives 0.1, whereas the constructor gives
        // 0.1000000000000000055511151231257827….
        BigDecimal mcand = new BigDecimal( multiplicand );
        return mcand.multiply( mplier ).doubleValue();
    }


    public double convertPer100k( double value, double fromFactor, double toFactor, String label )
    {
        // Zero value returns 0 before any division by it.
        if ( value == 0 ) {
            return value;
        }

        // == compares String references, so only the identical String instance, such as the same
        // interned literal, selects this branch.
        if ( label == "L_100K+from" )
        {
            // (fromFactor / value) * toFactor
            BigDecimal toFactor_    = new BigDecimal( toFactor );
            BigDecimal fromFactor_  = new BigDecimal( fromFactor );
            // DECIMAL128 rounds to 34 digits, so a non-terminating quotient like 1/3 does not
            // throw ArithmeticException. For example, fromFactor 1, value 4 and toFactor 100 give
            // 25.
            BigDecimal quotient     = fromFactor_.divide( new BigDecimal( value ), MathContext.DECIMAL128 );
            return quotient.multiply( toFactor_ ).doubleValue();
        }

        if ( label == "L_100K+to" ) {
            // toFactor / (value * fromFactor)
            BigDecimal toFactor_    = new BigDecimal( toFactor );
            BigDecimal fromFactor_  = new BigDecimal( fromFactor );
            BigDecimal value_       = new BigDecimal( value );
            // To 34 digits as above: toFactor 10, value 4 and fromFactor 1 give 2.5.
            return toFactor_.divide( value_.multiply( fromFactor_ ), MathContext.DECIMAL128 ).doubleValue();
        }
        // Any other label returns the input value unchanged.
        return value;
    }


    public double scaleByRatio( double conversionRatio, double scale, double newCurrencyValue )
    {
        BigDecimal c            = new BigDecimal( newCurrencyValue );
        BigDecimal s            = BigDecimal.valueOf( scale );
        // This division runs in double before being wrapped in a BigDecimal. A conversionRatio of
        // 0 yields infinity or NaN, which the BigDecimal constructor rejects with
        // NumberFormatException. Otherwise, newCurrencyValue 10, ratio 4 and scale 2 give 2.5 × 2
        // = 5.
        BigDecimal ratio        = new BigDecimal( c.doubleValue() / conversionRatio );
        BigDecimal result       = ratio.multiply( s );
        return result.doubleValue();
    }

}
