package app.math;

import java.math.BigDecimal;
import java.math.MathContext;

public class ConversionMath
{
    
    
    public static class UnusedHolder {
        
       
    }
    

    /**
     * multiplier is converted via its shortest decimal string, multiplicand via its exact binary
     * value. So 0.1 stays 0.1 as multiplier but becomes 0.1000000000000000055511… as multiplicand.
     */
    public double multiply2( double multiplicand, double multiplier )
    {
        BigDecimal mplier = BigDecimal.valueOf( multiplier );
        BigDecimal mcand = new BigDecimal( multiplicand );
        return mcand.multiply( mplier ).doubleValue();
    }


    public double convertPer100k( double offset, double scale, double newValue, String label )
    {
        // Zero offset returns 0 before any division by it.
        if ( offset == 0 ) {
            return offset;
        }

        if ( label == "L_100K+from" )
        {
            // (scale / offset) * newValue
            BigDecimal newValue_    = new BigDecimal( newValue );
            BigDecimal scale_       = new BigDecimal( scale );
            BigDecimal quotient     = scale_.divide( new BigDecimal( offset ), MathContext.DECIMAL128 );
            return quotient.multiply( newValue_ ).doubleValue();
        }

        if ( label == "L_100K+to" ) {
            // newValue / (offset * scale)
            BigDecimal newValue_    = new BigDecimal( newValue );
            BigDecimal scale_       = new BigDecimal( scale );
            BigDecimal offset_      = new BigDecimal( offset );
            // To 34 digits as above: newValue 10, offset 4 and scale 1 give 2.5.
            return newValue_.divide( offset_.multiply( scale_ ), MathContext.DECIMAL128 ).doubleValue();
        }
        return offset;
    }


    public double scaleByRatio( double conversionRatio, double scale, double newCurrencyValue )
    {
        BigDecimal c            = new BigDecimal( newCurrencyValue );
        BigDecimal s            = BigDecimal.valueOf( scale );
        // Division happens in double. A conversionRatio of 0 gives an infinity or NaN, and the
        // BigDecimal constructor throws NumberFormatException.
        BigDecimal ratio        = new BigDecimal( c.doubleValue() / conversionRatio );
        BigDecimal result       = ratio.multiply( s );
        return result.doubleValue();
    }

}
