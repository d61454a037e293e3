/*
 * Converts a value between two units of one quantity, where each unit is an integer index whose
 * meaning comes only from its position in that method's data. Most methods build a fresh factor
 * table on every call and pass base[from], base[to] and the value to ConversionMath.scaleByRatio.
 * The switch-based methods instead choose one factor for the ordered pair and pass it to
 * multiply2. convertTemperature adds offsets around a kelvin step and borrows
 * convertTemperatureScale for one scale, while convertFuelConsumption sends some pairs to
 * convertPer100k. The only state is the public scaler and temperature fields, which calls
 * overwrite. Table methods throw ArrayIndexOutOfBoundsException for an index outside their table,
 * while switch methods turn an unknown pair into a factor of 0.0.
 */
package app.math;

/**
 * Converts values between units. Most conversions look up a per-unit factor in a
 * table indexed by unit position and convert through ConversionMath.
 */
public class UnitConverter {
    /**
     * Every method except convertTemperature overwrites this with a new ConversionMath;
     * convertTemperature changes it only when it calls convertTemperatureScale. It is a single
     * field on the instance, so it holds whichever instance the most recent such call created.
     */
    public ConversionMath scaler;
    /**
     * Receives a new ConversionMath.UnusedHolder at the top of every convertTemperature call,
     * before the from == to test, so even a same-unit call replaces it.
     */
    public ConversionMath.UnusedHolder temperature;

    /**
     * Handles indexes 0 to 3. Every input goes into kelvin and then back out, so a pair such as 0
     * to 1 runs both an entry step and an exit step below rather than one direct formula.
     */
    public double convertTemperature(int from, int to, double value) {
        temperature = new ConversionMath.UnusedHolder();
        // The same index returns the value untouched, even for an index the chain below does not
        // know, and this path creates no ConversionMath.
        if (from == to) {
            return value;
        }
        // Converts to kelvin (index 2) first, then from kelvin to the target scale.
        double result;
        if (from == 0) {
            // Example: 25.0 from index 0 becomes 298.15 kelvin.
            result = value + 273.15;
        } else if (from == 1) {
            // Example: 32.0 from index 1 gives (32 + 459.67) * 5 / 9 = 491.67 * 5 / 9 = 273.15
            // kelvin.
            result = (value + 459.67) * 5.0 / 9.0;
        } else if (from == 2) {
            result = value;
        } else if (from == 3) {
            // Rankine to kelvin through the scale table (its index 0 is kelvin, 3 Rankine).
            result = convertTemperatureScale(3, 0, value);
        } else {
            // A source index outside 0 to 3 discards the input and starts from 0.0 kelvin. For
            // example, from 7 to index 0 returns -273.15 whatever value was passed.
            result = 0.0;
        }
        // A target of 2, or any target other than 0, 1 and 3, returns the kelvin value as it
        // stands.
        if (to == 0) {
            result -= 273.15;
        } else if (to == 1) {
            // Example: 298.15 kelvin to index 1 gives 298.15 * 9 / 5 = 536.67, minus 459.67 is
            // 77.0 up to rounding. So 25.0 from index 0 to index 1 ends near 77.0.
            result = result * 9.0 / 5.0 - 459.67;
        } else if (to == 3) {
            // Kelvin to Rankine through the scale table.
            result = convertTemperatureScale(0, 3, result);
        }
        // Only the two Rankine branches touch the scaler field, and they do so through
        // convertTemperatureScale.
        return result;
    }

    public double convertMagneticFluxDensity(int from, int to, double value) {
        // Each call makes a fresh ConversionMath and a fresh table. Java evaluates base[from] and
        // base[to] before scaleByRatio runs, so an index below 0 or past the end throws
        // ArrayIndexOutOfBoundsException after scaler has already been replaced. Every table
        // method below behaves the same way.
        scaler = new ConversionMath();
        // Holds ten entries, indexes 0 to 9. Indexes 0, 2 and 3 share 1.0, and 7, 8 and 9 share
        // 1.0E-8, so a pair taken from one of these groups hands scaleByRatio two equal factors.
        double[] base = {
            1.0, 0.001, 1.0, 1.0, 0.99966910952, 1.0E-6,
            1.0E-4, 1.0E-8, 1.0E-8, 1.0E-8
        };
        // Example: from 1 to 0 passes 0.001 and 1.0 together with the value.
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertMagneticInduction(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds eleven entries, indexes 0 to 10. Values repeat: 1.0 sits at 0, 2 and 4; 6.4516 at
        // 3 and 5; and 1.0E-4 at 6, 7 and 10. Index 9 holds 6.4516E-8, which is 6.4516 times
        // 1.0E-8.
        double[] base = {
            1.0, 0.99966910952, 1.0, 6.4516, 1.0,
            6.4516, 1.0E-4, 1.0E-4, 1.0E-8, 6.4516E-8,
            1.0E-4
        };
        // Example: from 3 to 6 passes 6.4516 and 1.0E-4 with the value.
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertPower(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds seventy-eight entries, indexes 0 to 77. Indexes 1 to 16 are powers of ten from
        // 1.0E-18 to 1.0E18 with 1.0 skipped, and indexes 56 to 71 repeat that run, so index 11
        // and index 66 both hold 1000.0. Entries 45 to 47 also repeat entries 48 to 50.
        double[] base = {
            1.0, 1.0E-18, 1.0E-15, 1.0E-12, 1.0E-9, 1.0E-6,
            0.001, 0.01, 0.1, 10.0, 100.0, 1000.0,
            1.0E6, 1.0E9, 1.0E12, 1.0E15, 1.0E18, 0.001341022,
            0.001341022, 0.001359622, 1.01942E-4, 0.001340483, 0.001340405, 0.001359622,
            3.412141633, 0.056869027, 9.47817E-4, 3.41442595, 0.056907099, 9.48452E-4,
            3.412E-6, 3.412E-6, 2.84345E-4, 0.859845228, 0.014330754, 2.38846E-4,
            0.86042065, 0.014340344, 2.39006E-4, 859.845227859, 14.330753798, 0.238845897,
            860.420650096, 14.340344168, 0.239005736, 2655.223737402, 44.253728957, 0.737562149,
            2655.223737402, 44.253728957, 0.737562149, 1.0E7, 0.001, 1.0,
            1.0, 1.0, 1.0E-18, 1.0E-15, 1.0E-12,
            1.0E-9, 1.0E-6, 0.001, 0.01, 0.1,
            10.0, 100.0, 1000.0, 1.0E6, 1.0E9,
            1.0E12, 1.0E15, 1.0E18, 3600.0, 60.0,
            3.6, 0.06, 367.107195, 6.118304
        };
        // Example: from 11 to 0 passes 1000.0 and 1.0, while from 11 to 66 passes 1000.0 twice.
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertMetricPrefix(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds twenty-one entries, indexes 0 to 20. Index 0 is 1.0, followed by powers of ten
        // from 1.0E-24 up to 1.0E24 with 1.0 skipped. Steps are a thousand apart at both ends and
        // ten apart near the middle: 0.001, 0.01 and 0.1 at 8 to 10, then 10.0, 100.0 and 1000.0
        // at 11 to 13.
        double[] base = {
            1.0, 1.0E-24, 1.0E-21, 1.0E-18, 1.0E-15, 1.0E-12,
            1.0E-9, 1.0E-6, 0.001, 0.01, 0.1, 10.0,
            100.0, 1000.0, 1.0E6, 1.0E9, 1.0E12, 1.0E15,
            1.0E18, 1.0E21, 1.0E24
        };
        // Example: from 13 to 8 passes 1000.0 and 0.001.
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertPressure(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds fifty-two entries, indexes 0 to 51. Indexes 1 to 16 are the same power-of-ten run
        // that convertPower uses. 1.0 appears at 0 and 17, 10.0 at 23 and 24, and 0.000145038 at
        // 36 and 37, so those pairs pass equal factors.
        double[] base = {
            1.0, 1.0E-18, 1.0E-15, 1.0E-12, 1.0E-9, 1.0E-6,
            0.001, 0.01, 0.1, 10.0, 100.0, 1000.0,
            1.0E6, 1.0E9, 1.0E12, 1.0E15, 1.0E18, 1.0,
            1.0E-4, 1.0E-6, 0.001, 1.0E-5, 0.01, 10.0,
            10.0, 0.101971621, 1.0197E-5, 1.02E-7, 0.010197162, 1.0443E-5,
            7.3E-8, 9.324E-6, 6.5E-8, 1.45E-7, 1.45E-7, 0.020885434,
            0.000145038, 0.000145038, 0.671968975, 0.007500617, 0.000750064, 0.007500638,
            0.000295301, 0.000296134, 0.010197443, 0.101974429, 0.004014742, 3.34562E-4,
            0.004018598, 3.34883E-4, 1.0197E-5, 9.869E-6
        };
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    // Unit pairs without an entry keep a factor of 0.0.
    public double convertConcentration(int from, int to, double value) {
        // This method reads no array, so indexes outside 0 to 9 do not throw; they reach multiply2
        // with a factor of 0.0.
        scaler = new ConversionMath();
        // The same-index check runs before the switch, which is why no row lists its own index.
        if (from == to) return value;

        double factor = 0.0;
        // Rows 0, 2, 3, 8 and 9 are identical. They use 1.0 among themselves, 0.05 to index 1, and
        // 1.0E6, 100000.0, 1000.0 and 100.0 to indexes 4 to 7. Rows 4 to 7 hold the reciprocals;
        // for example, row 4 to index 0 is 1.0E-6.
        switch (from) {
            case 0:
                switch (to) {
                    case 1: factor = 0.05;
                        break;
                    case 2: case 3: case 8: case 9: factor = 1.0;
                        break;
                    case 4: factor = 1.0E6;
                        break;
                    case 5: factor = 100000.0;
                        break;
                    case 6: factor = 1000.0;
                        break;
                    case 7: factor = 100.0;
                        break;
                }
                break;
            case 1:
                switch (to) {
                    // Factors chain through the shared group. Index 1 to 0 is 20.0 and 0 to 4 is
                    // 1.0E6, and 1 to 4 below is their product, 2.0E7. Likewise 1 to 7 is 20.0
                    // times 100.0, which is 2000.0.
                    case 0: case 2: case 3: case 8: case 9: factor = 20.0;
                        break;
                    case 4: factor = 2.0E7;
                        break;
                    case 5: factor = 2.0E6;
                        break;
                    case 6: factor = 20000.0;
                        break;
                    case 7: factor = 2000.0;
                        break;
                }
                break;
            case 2:
                switch (to) {
                    case 0: case 3: case 8: case 9: factor = 1.0;
                        break;
                    case 1: factor = 0.05;
                        break;
                    case 4: factor = 1.0E6;
                        break;
                    case 5: factor = 100000.0;
                        break;
                    case 6: factor = 1000.0;
                        break;
                    case 7: factor = 100.0;
                        break;
                }
                break;
            case 3:
                switch (to) {
                    case 0: case 2: case 8: case 9: factor = 1.0;
                        break;
                    case 1: factor = 0.05;
                        break;
                    case 4: factor = 1.0E6;
                        break;
                    case 5: factor = 100000.0;
                        break;
                    case 6: factor = 1000.0;
                        break;
                    case 7: factor = 100.0;
                        break;
                }
                break;
            case 4:
                switch (to) {
                    // Example: from 4 to 7 picks 1.0E-4, which equals 1.0E-6 (4 to 0) times 100.0
                    // (0 to 7).
                    case 0: case 2: case 3: case 8: case 9: factor = 1.0E-6;
                        break;
                    case 1: factor = 5.0E-8;
                        break;
                    case 5: factor = 0.1;
                        break;
                    case 6: factor = 0.001;
                        break;
                    case 7: factor = 1.0E-4;
                        break;
                }
                break;
            case 5:
                switch (to) {
                    case 0: case 2: case 3: case 8: case 9: factor = 1.0E-5;
                        break;
                    case 1: factor = 5.0E-7;
                        break;
                    case 4: factor = 10.0;
                        break;
                    case 6: factor = 0.01;
                        break;
                    case 7: factor = 0.001;
                        break;
                }
                break;
            case 6:
                switch (to) {
                    case 0: case 2: case 3: case 8: case 9: factor = 0.001;
                        break;
                    case 1: factor = 5.0E-5;
                        break;
                    case 4: factor = 1000.0;
                        break;
                    case 5: factor = 100.0;
                        break;
                    case 7: factor = 0.1;
                        break;
                }
                break;
            case 7:
                switch (to) {
                    case 0: case 2: case 3: case 8: case 9: factor = 0.01;
                        break;
                    case 1: factor = 0.0005;
                        break;
                    case 4: factor = 10000.0;
                        break;
                    case 5: factor = 1000.0;
                        break;
                    case 6: factor = 10.0;
                        break;
                }
                break;
            case 8:
                switch (to) {
                    case 0: case 2: case 3: case 9: factor = 1.0;
                        break;
                    case 1: factor = 0.05;
                        break;
                    case 4: factor = 1.0E6;
                        break;
                    case 5: factor = 100000.0;
                        break;
                    case 6: factor = 1000.0;
                        break;
                    case 7: factor = 100.0;
                        break;
                }
                break;
            case 9:
                switch (to) {
                    case 0: case 2: case 3: case 8: factor = 1.0;
                        break;
                    case 1: factor = 0.05;
                        break;
                    case 4: factor = 1.0E6;
                        break;
                    case 5: factor = 100000.0;
                        break;
                    case 6: factor = 1000.0;
                        break;
                    case 7: factor = 100.0;
                        break;
                }
                break;
        }
        // The value and the factor go to multiply2 in that order. An unmatched pair still makes
        // this call, with a factor of 0.0.
        return scaler.multiply2(value, factor);
    }

    public double convertRadiationExposure(int from, int to, double value) {
        scaler = new ConversionMath();
        // Four units, 0 to 3, with every off-diagonal pair listed. Indexes 4 and above match no
        // case in either position and end with a factor of 0.0.
        if (from == to) return value;

        double factor = 0.0;
        // Each factor mirrors its reverse: 0 to 1 is 1.0E6 against 1.0E-6 back, and 3875.9689922
        // times 0.000258 comes to about 1.
        switch (from) {
            case 0:
                switch (to) {
                    case 1: factor = 1.0E6;
                        break;
                    case 2: factor = 1000.0;
                        break;
                    case 3: factor = 3875.9689922;
                        break;
                }
                break;
            case 1:
                switch (to) {
                    case 0: factor = 1.0E-6;
                        break;
                    case 2: factor = 0.001;
                        break;
                    case 3: factor = 0.0038759689922;
                        break;
                }
                break;
            case 2:
                switch (to) {
                    case 0: factor = 0.001;
                        break;
                    case 1: factor = 1000.0;
                        break;
                    // Example: from 2 to 3 picks 3.8759689922. That is the 2 to 0 factor, 0.001,
                    // times the 0 to 3 factor, 3875.9689922.
                    case 3: factor = 3.8759689922;
                        break;
                }
                break;
            case 3:
                switch (to) {
                    case 0: factor = 0.000258;
                        break;
                    case 1: factor = 258.0;
                        break;
                    case 2: factor = 0.258;
                        break;
                }
                break;
        }
        return scaler.multiply2(value, factor);
    }

    public double convertRadiationDose(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds twenty-two entries, indexes 0 to 21. Indexes 1 to 16 are the same power-of-ten run
        // as convertPower. Indexes 17 and 21 hold 100.0, and 18 to 20 hold 1.0 like index 0, so
        // those pairs pass equal factors.
        double[] base = {
            1.0, 1.0E-18, 1.0E-15, 1.0E-12, 1.0E-9, 1.0E-6,
            0.001, 0.01, 0.1, 10.0, 100.0, 1000.0,
            1.0E6, 1.0E9, 1.0E12, 1.0E15, 1.0E18, 100.0,
            1.0, 1.0, 1.0, 100.0
        };
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertConductivity(int from, int to, double value) {
        scaler = new ConversionMath();
        // The same-index check comes first. Any other pair outside 0 to 7 falls through both
        // switches without throwing.
        if (from == to) return value;

        double factor = 0.0;
        // Eight units, 0 to 7, with every off-diagonal pair listed. Mirrored entries are
        // reciprocals: 0 to 2 is 0.001 and 2 to 0 is 1000.0, and 3 to 5 is 1.0E-6 while 5 to 3 is
        // 1.0E6.
        switch (from) {
            case 0:
                switch (to) {
                    case 1: factor = 0.006015304934;
                        break;
                    case 2: factor = 0.001;
                        break;
                    case 3: factor = 0.0003937007874;
                        break;
                    case 4: factor = 1.0E-9;
                        break;
                    case 5: factor = 3.937007874E-10;
                        break;
                    case 6: factor = 1.0E-11;
                        break;
                    case 7: factor = 1.112653456E-21;
                        break;
                }
                break;
            case 1:
                switch (to) {
                    case 0: factor = 166.2426113;
                        break;
                    case 2: factor = 0.1662426113;
                        break;
                    case 3: factor = 0.065449846969;
                        break;
                    case 4: factor = 1.662426113E-7;
                        break;
                    case 5: factor = 6.5449846969E-8;
                        break;
                    case 6: factor = 1.662426113E-9;
                        break;
                    case 7: factor = 1.84970416E-19;
                        break;
                }
                break;
            case 2:
                switch (to) {
                    case 0: factor = 1000.0;
                        break;
                    case 1: factor = 6.015304934;
                        break;
                    case 3: factor = 0.3937007874;
                        break;
                    case 4: factor = 1.0E-6;
                        break;
                    case 5: factor = 3.937007874E-7;
                        break;
                    case 6: factor = 1.0E-8;
                        break;
                    case 7: factor = 1.112653456E-18;
                        break;
                }
                break;
            case 3:
                switch (to) {
                    case 0: factor = 2540.0;
                        break;
                    // Example: 3 to 1 picks 15.278874532. That is the 3 to 0 factor, 2540.0, times
                    // the 0 to 1 factor, 0.006015304934, since 2540 times 0.006015304934 is about
                    // 15.2789.
                    case 1: factor = 15.278874532;
                        break;
                    case 2: factor = 2.54;
                        break;
                    case 4: factor = 2.54E-6;
                        break;
                    case 5: factor = 1.0E-6;
                        break;
                    case 6: factor = 2.54E-8;
                        break;
                    case 7: factor = 2.8261397782E-18;
                        break;
                }
                break;
            case 4:
                switch (to) {
                    case 0: factor = 1.0E9;
                        break;
                    case 1: factor = 6.015304934E6;
                        break;
                    case 2: factor = 1.0E6;
                        break;
                    case 3: factor = 393700.7874;
                        break;
                    case 5: factor = 0.3937007874;
                        break;
                    case 6: factor = 0.01;
                        break;
                    case 7: factor = 1.112653456E-12;
                        break;
                }
                break;
            case 5:
                switch (to) {
                    case 0: factor = 2.54E9;
                        break;
                    case 1: factor = 1.5278874532E7;
                        break;
                    case 2: factor = 2.54E6;
                        break;
                    case 3: factor = 1.0E6;
                        break;
                    case 4: factor = 2.54;
                        break;
                    case 6: factor = 0.0254;
                        break;
                    case 7: factor = 2.8261397782E-12;
                        break;
                }
                break;
            case 6:
                switch (to) {
                    case 0: factor = 1.0E11;
                        break;
                    case 1: factor = 6.015304934E8;
                        break;
                    case 2: factor = 1.0E8;
                        break;
                    case 3: factor = 3.937007874E7;
                        break;
                    case 4: factor = 100.0;
                        break;
                    case 5: factor = 39.37007874;
                        break;
                    case 7: factor = 1.112653456E-10;
                        break;
                }
                break;
            case 7:
                switch (to) {
                    case 0: factor = 8.987524324E20;
                        break;
                    case 1: factor = 5.4062699411E18;
                        break;
                    case 2: factor = 8.987524324E17;
                        break;
                    case 3: factor = 3.5383954031E17;
                        break;
                    case 4: factor = 8.987524324E11;
                        break;
                    case 5: factor = 3.5383954031E11;
                        break;
                    case 6: factor = 8.987524324E9;
                        break;
                }
                break;
        }
        // A pair with an index outside 0 to 7 arrives here with a factor of 0.0, because no array
        // is indexed.
        return scaler.multiply2(value, factor);
    }

    public double convertLevel(int from, int to, double value) {
        scaler = new ConversionMath();
        // Three units, 0 to 2. Any other pair reaches multiply2 with a factor of 0.0.
        if (from == to) return value;

        double factor = 0.0;
        // Units 0 and 1 differ by exactly ten in either direction. The index 1 factors to and from
        // 2 are a tenth (0.11512779185) and ten times (8.686) the index 0 ones.
        switch (from) {
            case 0:
                switch (to) {
                    case 1: factor = 10.0;
                        break;
                    case 2: factor = 1.1512779185;
                        break;
                }
                break;
            case 1:
                switch (to) {
                    case 0: factor = 0.1;
                        break;
                    case 2: factor = 0.11512779185;
                        break;
                }
                break;
            case 2:
                switch (to) {
                    case 0: factor = 0.8686;
                        break;
                    case 1: factor = 8.686;
                        break;
                }
                break;
        }
        return scaler.multiply2(value, factor);
    }

    /**
     * Applies no offsets of its own; only the two table entries and the value reach scaleByRatio.
     * convertTemperature calls this method for its Rankine step, and that call also replaces
     * scaler.
     */
    public double convertTemperatureScale(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds six entries, indexes 0 to 5, two of them negative. convertTemperature relies on
        // index 0 (1.0) and index 3 (1.8), so reordering this table changes that method too.
        double[] base = { 1.0, -272.15, -457.87, 1.8, -217.72, 0.003660858 };
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertTime(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds thirty-four entries, indexes 0 to 33. Index 0 is 1.0, and indexes 1 to 6 rise by a
        // factor of a thousand each, from 1000.0 to 1E18. Indexes 14 to 18 all hold 3.2e-08, so
        // any pair among them passes equal factors.
        double[] base = {1.0, 1000.0, 1E06, 1E09, 1E12, 1E15, 1E18, 1E08, 0.016666667, 0.000277778, 1.1574e-05, 1.653e-06,
                3.81e-07, 3.92e-07, 3.2e-08, 3.2e-08, 3.2e-08, 3.2e-08, 3.2e-08, 1.1606e-05, 0.000278538, 0.016712299,
                1.002737916, 8.27e-07, 3e-09, 3.170979198e-10, 3.170979198e-11, 5e-09, 4e-09, 4e-09, 2e-09, 6e-09,
                1.855094832E43, 3.168873850681e-08};
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertTorque(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds seventeen entries, indexes 0 to 16. 1.019716213E-5 appears at both 4 and 8, and
        // index 2 (10.0) is a thousand times index 1 (0.01).
        double[] base = {
            1.0, 0.01, 10.0, 0.001019716213, 1.019716213E-5, 0.01019716213,
            1.019716213E-6, 1.019716213E-8, 1.019716213E-5, 1.0E-10, 1.0E-5, 1.0E-7,
            1.0E-4, 1.1800994078E-6, 1.4161192894E-5, 7.3756212117E-8, 8.850745454E-7
        };
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertUrea(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds seven entries: 1.0, 1000.0, one factor at indexes 2 to 4, and a second factor at 5
        // and 6 (here ten times the first). convertAlbumin, convertCalcium, convertCholesterol,
        // convertCreatinine, convertGlucose and convertHemoglobin use the same seven-slot shape
        // with their own values.
        double[] base = { 1.0, 1000.0, 6.006, 6.006, 6.006, 60.06, 60.06 };
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertSpeed(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds thirty-two entries, indexes 0 to 31. Example: from 0 to 3 passes 1.0 and 3.6, and
        // from 1 to 2 passes 3600.0 and 60.0.
        double[] base = {
            1.0, 3600.0, 60.0, 3.6, 0.06, 0.001,
            360000.0, 6000.0, 100.0, 3600000.0, 60000.0, 1000.0,
            11811.023622047, 196.850393701, 3.280839895, 3937.007874016, 65.6167979, 1.093613298,
            2.236936292, 0.037282272, 0.000621371, 1.943844492, 1.942602569, 3.0E-9,
            0.000126582, 8.9286E-5, 5.9988E-5, 3.3597E-5, 6.74445E-4, 6.57203E-4,
            0.002910361, 0.003389297
        };
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertStress(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds thirty-one entries, indexes 0 to 30. 1.0 sits at 0, 2, 13 and 29; 10.0 at 4, 5 and
        // 25; and 1000.0 at 3 and 15. The values 0.020885434 and 0.671968975 each appear twice, at
        // 23 and 26 and at 24 and 27.
        double[] base = {1.0, 0.101971621, 1.0, 1000.0, 10.0, 10.0, 1e-17, 1e-14, 1e-11, 1e-08, 1e-05, 0.01, 0.1, 1.0,
                100.0, 1000.0, 10000.0, 1E07, 1E10, 1E13, 1E16, 1E19, 0.000145038, 0.020885434, 0.671968975, 10.0,
                0.020885434, 0.671968975, 2419.088310502, 1.0, 0.000145037737797};
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertVolume(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds eighty-two entries, indexes 0 to 81. 1.0 appears at 0, 11 and 61; 1000.0 at 2 and
        // 5; 0.353146667 at 54 to 56; and 4226.75283773 at 33 and 74. Pairs within any of these
        // sets pass equal factors.
        double[] base = {1.0, 1e-09, 1000.0, 1E06, 1E09, 1000.0, 1e-15, 1e-12, 1e-09, 1e-06, 0.001, 1.0, 10.0, 100.0,
                10000.0, 100000.0, 1E06, 1E09, 1E12, 1E15, 1E18, 1E21, 1E06, 2E07, 6.28981077, 8.386414361, 6.110256897,
                264.172052358, 219.969248299, 1056.688209433, 879.876993196, 2113.376418865, 1759.753986393,
                4226.75283773, 4000.0, 3519.507972785, 33814.022701843, 35195.079727854, 67628.045403686,
                66666.666666667, 56312.127564567, 101442.06810553, 84468.19134685, 202884.13621106, 200000.0,
                168936.3826937, 8453.505675461, 7039.015945571, 1.6230730896885E07, 1.689363826937E07, 2.399127586e-10,
                1.307950619, 35.314666721, 61023.744094732, 0.353146667, 0.353146667, 0.353146667, 0.000810713,
                0.000810708, 0.009728558, 0.1, 1.0, 10.0, 0.275895834, 1.048301795, 4.19320718, 423.776000658,
                270512.18161474, 4.545454545, 4.545454545, 45.454545455, 272.727272727, 818.181818182, 3272.727272727,
                4226.75283773, 270512.1816147, 10.0, 27.49615603739, 28.3775932584, 113.5103730336, 2113.376418865,
                1056.688209433};
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertAngularVelocity(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds six entries, indexes 0 to 5. Example: from 1 to 4 passes 60.0 and 57.2958.
        double[] base = {
            1.0, 60.0, 0.1592, 9.5493, 57.2958, 3437.7468
        };
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertArea(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds sixty-seven entries, indexes 0 to 66. 1.0 appears at 0 and 55, and 0.039536861 at
        // 25, 27 and 28, while 26 holds the slightly different 0.039536703.
        double[] base = {1.0, 1e-06, 0.0001, 0.01, 100.0, 10000.0, 1E06, 1E12, 1E18, 0.0001, 0.01, 1E28, 3.86e-07,
                3.86e-07, 1.195990046, 10.763910417, 10.763867361, 1550.003100006, 1973.52524139, 1.1e-08, 3.86e-07,
                0.000247105, 0.000247104, 0.000988422, 0.002471054, 0.039536861, 0.039536703, 0.039536861, 0.039536861,
                1.5500031000062E09, 1.97352524139E09, 1.544e-06, 10.763910417, 0.000247446, 0.000254427, 0.00015625,
                1.431153639, 0.159017071, 1.503202965E28, 0.0099, 0.0395367, 0.00197684, 0.00061677, 0.00039537,
                3.014e-05, 1.977e-05, 0.14951933, 0.01494892, 0.02391956, 0.00448425, 0.02471394, 0.0395296,
                0.003737469, 0.007907372, 0.017939851, 1.0, 0.158147444, 2.989975117, 0.000247105, 0.000247105,
                0.149498756, 0.002471054, 0.074749378, 9.88422e-06, 0.004983292, 0.355831749, 0.024710538};
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertPrefixedMagnitude(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds twelve entries. 1.0 sits at 0 and 9; 0.001 at 1, 4 and 10; 1.0E-6 at 2, 5 and 11;
        // and 1.0E-9 at 3 and 6. Index 8 (1000.0) is the only factor above 1.
        double[] base = {
            1.0, 0.001, 1.0E-6, 1.0E-9, 0.001, 1.0E-6,
            1.0E-9, 1.0E-12, 1000.0, 1.0, 0.001, 1.0E-6
        };
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertVolumeFlowRate(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds fifty-eight entries, indexes 0 to 57. Indexes 12 to 15 repeat 4 to 7 (8.64E10,
        // 3.6E09, 6E07 and 1E06), so those pairs pass equal factors. Indexes 1 to 3 hold 86400.0,
        // 3600.0 and 60.0.
        double[] base = {1.0, 86400.0, 3600.0, 60.0, 8.64E10, 3.6E09, 6E07, 1E06, 8.64E07, 3.6E06, 60000.0, 1000.0,
                8.64E10, 3.6E09, 6E07, 1E06, 2.2824465323744E07, 951019.38848933, 15850.323141489, 264.172052358,
                1.9005343053041E07, 791889.29387672, 13198.154897945, 219.969248299, 543.439650565, 543439.65056533,
                22643.318773556, 377.388646226, 6.28981077, 25566.549012752, 70.045339761, 2.918555823, 30511.872047239,
                1271.328001968, 21.188800033, 1.2173048172663E08, 2.0288413621106E06, 33814.022701843,
                1.2670227916425E08, 2.1117046527375E06, 35195.077545624, 4708.622229301, 78.477037155, 1.307950619,
                127132.80019736, 2118.880003185, 35.31466672, 2.1968547873026E08, 3.6614246456839E06, 61023.744094732,
                1629.94156319, 97796.493784009, 5.867789625048E06, 1.4082695105089E08, 739.329056434, 44359.74339363,
                2.6615846033445E06, 6.3878030484204E07};
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertFrequency(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds forty-four entries, indexes 0 to 43. 1.0 appears at 0, 17 and 42, and 60.0 at 41
        // and 43. Indexes 1 to 16 are the same power-of-ten run as convertPower.
        double[] base = {1.0, 1e-18, 1e-15, 1e-12, 1e-09, 1e-06, 0.001, 0.01, 0.1, 10.0, 100.0, 1000.0, 1E06, 1E09, 1E12,
                1E15, 1E18, 1.0, 2.99792458e-10, 3e-07, 0.000299792, 0.299792458, 299.792458, 299792.458, 2.99792458E06,
                2.99792458E07, 2.99792458E08, 2.99792458E09, 2.99792458E10, 2.99792458E11, 2.99792458E14, 1.23558979E20,
                2.268731533E23, 2.271858745E23, 1.296E06, 21600.0, 360.0, 22619.467, 376.99112, 6.2831853001, 3600.0,
                60.0, 1.0, 60.0};
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertKinematicViscosity(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds twelve entries. 1.0 sits at 0, 1, 7 and 8; 1.0E-4 at 2, 5 and 9; and 0.09290304 at
        // 3 and 10.
        double[] base = {
            1.0, 1.0, 1.0E-4, 0.09290304, 0.02322576, 1.0E-4,
            1000.0, 1.0, 1.0, 1.0E-4, 0.09290304, 1.46E-7
        };
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertCapacitance(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds twenty-two entries, indexes 0 to 21. Index 17 repeats the 1.0 at 0, indexes 18 and
        // 19 both hold 1E09, and 20 and 21 both hold 1.11265003e-12.
        double[] base = {1.0, 1e-18, 1e-15, 1e-12, 1e-09, 1e-06, 0.001, 0.01, 0.1, 10.0, 100.0, 1000.0, 1E06, 1E09, 1E12,
                1E15, 1E18, 1.0, 1E09, 1E09, 1.11265003e-12, 1.11265003e-12};
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertLength(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds ninety-two entries, indexes 0 to 91. 1E06 appears at 12 and 13, 1.889725989E10 at
        // 62 and 87, and 3937.007874016 at 71 and 72, so those pairs pass equal factors.
        double[] base = {1.0, 1e-18, 1e-15, 1e-12, 1e-09, 1e-06, 0.001, 0.01, 0.1, 10.0, 100.0, 1000.0, 1E06, 1E06, 1E09,
                1E12, 1E15, 1E18, 3.24077929e-23, 3.24077929e-20, 3.24077929e-17, 1.057000834e-16, 6.684587123e-12,
                0.000207124, 0.000179871, 0.000179986, 0.000207123, 0.000621371, 0.000539612, 0.000539957, 0.00062137,
                0.00062137, 0.000675765, 0.001093613, 0.00497097, 0.00497096, 0.049709695, 0.049709596, 0.164041995,
                0.198838782, 0.198838384, 0.198838782, 0.198838782, 0.546806649, 0.546805556, 0.874890639, 1.093613298,
                3.280839895, 3.280833333, 4.970969538, 4.970959596, 2.187226597, 9.842519685, 4.374453193, 8.748906387,
                17.497812773, 39.37007874, 39.37, 118.11023622, 39370.078740158, 3.9370078740158E07, 1E10,
                1.889725989E10, 9.979243174E12, 1E15, 0.017087708, 236.220472441, 2834.645669291, 56692.913385827,
                1.684131737, 0.561377246, 3937.007874016, 3937.007874016, 0.472063294, 1.406074241, 0.02818591,
                0.399128941, 0.399128941, 1.197386823, 2.160816616, 0.312460942, 0.364537766, 1.874765654, 13.12335958,
                52.49343832, 6.187927354E34, 3.548690439E14, 1.889725989E10, 1.57e-07, 1.57e-07, 6.684491979e-12, 1e-09};
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertAlbumin(int from, int to, double value) {
        scaler = new ConversionMath();
        // Uses the seven-slot shape of convertUrea, with 6.646 at indexes 2 to 4 and 66.46 at 5
        // and 6.
        double[] base = {
            1.0, 1000.0, 6.646, 6.646, 6.646, 66.46, 66.46
        };
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertDiffusivity(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds nineteen entries, indexes 0 to 18. 1.0 sits at 0, 6 and 10; 1.0E-4 at 1, 5 and 7;
        // 0.09290304 at 2 and 8; and 3.141592654 at 15 and 16.
        double[] base = {
            1.0, 1.0E-4, 0.09290304, 6.4516E-4, 0.001, 1.0E-4,
            1.0, 1.0E-4, 0.09290304, 1.46E-7, 1.0, 1000.0,
            3.14159E-4, 0.314159265, 0.291863508, 3.141592654, 3.141592654, 3.1415926535898E7,
            3141.59265359
        };
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertAngle(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds fifteen entries, indexes 0 to 14. 1.111111111 appears at 2 and 3, 0.002777778 at 8
        // to 10, and 0.011111111 at 11 and 12. Example: from 0 to 4 passes 1.0 and 60.0.
        double[] base = {
            1.0, 0.017453293, 1.111111111, 1.111111111, 60.0, 3600.0,
            0.033333333, 17.777777778, 0.002777778, 0.002777778, 0.002777778, 0.011111111,
            0.011111111, 0.016666667, 0.022222222222222
        };
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertCookingVolume(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds forty-six entries, indexes 0 to 45. 4.9289215938 appears at 15 and 17, 0.019716 at
        // 3 and 32, and 0.166667 at 39 and 40.
        double[] base = {1.0, 0.33333333367148, 0.020833333333544795, 0.019716, 0.017347, 0.16666666666835736,
                0.17347378846613246, 0.010416666666772335, 0.00867368942330662, 0.0052083333333861675,
                0.00433684471165331, 0.0013020833333465419, 0.0010842111779133276, 4.13359788363981e-05,
                3.0116977164259103e-05, 4.9289215938, 0.0049289215938, 4.9289215938, 4.9289215938e-06,
                0.30078125000305117, 0.00017406322338139538, 6.446785955963667e-06, 7.999999999909, 0.500000000022,
                0.4163369200642, 1.333333333333, 1.387790307715, 95.99999999871, 0.006510416666666, 0.04166666666667,
                0.03469475769287, 4.2605668424239, 0.019716, 0.001119, 0.111111, 5e-06, 0.000559, 0.000542, 16.0,
                0.166667, 0.166667, 0.277558, 0.246446, 0.328595, 0.832674, 0.985784};
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertCalcium(int from, int to, double value) {
        scaler = new ConversionMath();
        // Uses the seven-slot shape of convertUrea, with 4.008 at indexes 2 to 4 and 40.078 at 5
        // and 6.
        double[] base = {
            1.0, 1000.0, 4.008, 4.008, 4.008, 40.078, 40.078
        };
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertDataTransferRate(int from, int to, double value) {
        scaler = new ConversionMath();
        // Index 0 is 1.0, and indexes 1 to 3 halve in turn (0.5, 0.25, 0.125). Many values recur,
        // such as 16.064257028112, so distinct indexes can pass equal factors. Example: from 0 to
        // 3 passes 1.0 and 0.125.
        double[] base = {1.0, 0.5, 0.25, 0.125, 13.763440860215, 2.1333333333333E09, 2.6666666666667E08, 148.14814814815,
                111.11111111111, 1777.7777777778, 74.074074074074, 888.88888888889, 55.555555555555, 592.59259259259,
                44.444444444444, 37.037037037037, 444.44444444444, 34.188034188034, 296.2962962963, 222.22222222222,
                2.6666666666667E08, 209.15032679739, 104.57516339869, 69.716775599128, 52.287581699346, 34.858387799564,
                26.143790849673, 1111.1111111111, 1041.6666666667, 277.77777777778, 252.52525252525, 69.444444444444,
                62.073246430788, 213.33333333333, 0.21333333333333, 21.333333333333, 2.1333333333333, 0.66666666666667,
                5.3333333333333, 1.986821492513, 2.1333333333333, 0.24835268656413, 0.26666666666667, 5555.5555555555,
                1388.8888888889, 1111.1111111111, 63.492063492063, 20.050125313283, 16.064257028112, 80.808080808081,
                51.282051282051, 32.128514056225, 24.024024024024, 16.064257028112, 16.064257028112, 10.666666666667,
                8.0808080808081, 5.3333333333333, 4.040404040404, 2.6666666666667, 2.0, 2.6666666666667, 2.0,
                8.0808080808081, 4.040404040404, 18518.518518518, 533.33333333333, 16.0, 32.0, 16666.666666667,
                33333.333333333, 2.0833333333333E06, 2.1333333333333E06, 260416.66666667, 266666.66666667,
                2034.5052083333, 2133.3333333333, 254.31315104167, 266.66666666667, 1.9393939393939E07,
                1.7777777777778E06, 148148.14814815, 888888.88888889, 74074.074074074, 7.1111111111111E06,
                63492.063492063, 38095.238095238, 222222.22222222, 41.152263374486, 3.4293552812071, 0.21433470507545,
                1.7146776406036, 13.717421124829, 0.85733882030178, 0.053583676268861, 2.0, 0.5, 1.0, 0.25,
                177.77777777778, 6.6666666666667, 13.333333333333, 13.333333333333, 26.666666666667, 1.6666666666667,
                0.83333333333333, 3.3333333333333, 53.333333333333, 3.3333333333333, 1.6666666666667, 13.717421124829,
                0.85733882030178, 3.4293552812071, 0.21433470507545, 43.097643097643, 41.152263374486, 3.4293552812071,
                0.21433470507545, 1.7146776406036, 14.190435646374, 13.717421124829, 14.190435646374, 13.717421124829,
                0.85733882030178, 33333.333333333, 38095.238095238, 1587.3015873016, 1381.6925734024, 793.65079365079,
                676.81895093062, 1381.6925734024, 337.98056611745, 56.689342403628, 47.687172150691, 49.603174603175,
                7.7808901338313, 0.0019402553637822, 0.0021333333333333, 0.00024253192047278, 0.00026666666666667,
                533.33333333333, 177.77777777778, 4.4444444444444, 1381.6925734024, 1234.5679012346, 1041.6666666667,
                925.92592592592, 355.55555555555, 337.98056611745, 4.0};
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertCharge(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds seventeen entries, indexes 0 to 16. 1.0 appears at 0 and 14, 0.1 at 7 and 8, and
        // 2998000000.0 at 9 to 11.
        double[] base = {
            1.0, 1.0E-6, 0.001, 1000.0, 1.0E6, 1.0E9,
            1.0E12, 0.1, 0.1, 2998000000.0, 2998000000.0, 2998000000.0,
            2.778E-4, 0.01667, 1.0, 1.036E-5, 6.242E18
        };
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertVelocity(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds twenty-four entries, indexes 0 to 23. 0.539957 appears at 4 and 17. Example: from
        // 0 to 2 passes 1.0 and 0.277778.
        double[] base = {
            1.0, 0.621371, 0.277778, 0.911344, 0.539957, 1666.666667,
            27.777778, 3280.833333, 54.680665, 656.166667, 10.936133, 2.78E-4,
            8.16E-4, 1000.0, 16.666667, 0.010356, 1.73E-4, 0.539957,
            12.958963, 9.26567E-10, 8.1E-4, 1093.611111, 18.226888, 0.303781
        };
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    /**
     * Each row lists targets 0 to 5, each factor the inverse of its mirror (0 to 1 is 1 over the
     * 28.316846593 of 1 to 0). A pair that matches no case keeps the factor 0.0.
     */
    public double convertGasAmount(int from, int to, double value) {
        scaler = new ConversionMath();
        // A same-index pair returns here, so the switch only ever sees pairs of two different
        // indexes.
        if (from == to) return value;

        double factor = 0.0;
        // Example: from 1 to 3 picks 0.45359237448. That is the 1 to 0 factor, 28.316846593, times
        // the 0 to 3 factor, 0.016018463532.
        switch (from) {
            case 0:
                switch (to) {
                    case 0: factor = 1.0;
                        break;
                    case 1: factor = 0.035314666721;
                        break;
                    case 2: factor = 0.001;
                        break;
                    case 3: factor = 0.016018463532;
                        break;
                    case 4: factor = 0.00101325;
                        break;
                    case 5: factor = 101.325;
                        break;
                }
                break;
            case 1:
                switch (to) {
                    case 0: factor = 28.316846593;
                        break;
                    case 2: factor = 0.028316846593;
                        break;
                    case 3: factor = 0.45359237448;
                        break;
                    case 4: factor = 0.02869204481;
                        break;
                    case 5: factor = 2869.204481;
                        break;
                }
                break;
            case 2:
                switch (to) {
                    case 0: factor = 1000.0;
                        break;
                    case 1: factor = 35.314666721;
                        break;
                    case 3: factor = 16.018463532;
                        break;
                    case 4: factor = 1.01325;
                        break;
                    case 5: factor = 101325.0;
                        break;
                }
                break;
            case 3:
                switch (to) {
                    case 0: factor = 62.427959961;
                        break;
                    case 1: factor = 2.2046226001;
                        break;
                    case 2: factor = 0.062427959961;
                        break;
                    case 4: factor = 0.06325513043;
                        break;
                    case 5: factor = 6325.513043;
                        break;
                }
                break;
            case 4:
                // Rows 4 and 5 differ by exactly 100000.0. For example, 4 to 0 is 986.92326672
                // while 5 to 0 is 0.0098692326672.
                switch (to) {
                    case 0: factor = 986.92326672;
                        break;
                    case 1: factor = 34.852866243;
                        break;
                    case 2: factor = 0.98692326672;
                        break;
                    case 3: factor = 15.808994357;
                        break;
                    case 5: factor = 100000.0;
                        break;
                }
                break;
            case 5:
                switch (to) {
                    case 0: factor = 0.0098692326672;
                        break;
                    case 1: factor = 0.00034852866243;
                        break;
                    case 2: factor = 9.8692326672E-6;
                        break;
                    case 3: factor = 0.00015808994357;
                        break;
                    case 4: factor = 1.0E-5;
                        break;
                }
                break;
        }
        // Indexes past 5, or below 0, reach here with a factor of 0.0.
        return scaler.multiply2(value, factor);
    }

    public double convertElectromagneticUnits(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds twenty-six entries, indexes 0 to 25. 1.0 appears at 0, 2, 3 and 5, and 10.0 at 1,
        // 11, 21, 23, 24 and 25. 2.9979245368E10 sits at 4, 6 and 9, with a longer form of it at
        // 12 and 13.
        double[] base = {1.0, 10.0, 1.0, 1.0, 2.9979245368E10, 1.0, 2.9979245368E10, 0.01, 10000.0, 2.9979245368E10,
                1000.0, 10.0, 2.9979245368431435E10, 2.9979245368431435E10, 1e-08, 12.566371, 1e-05, 1E07, 10000.0,
                1E10, 1E13, 10.0, 0.0, 10.0, 10.0, 10.0};
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertCholesterol(int from, int to, double value) {
        scaler = new ConversionMath();
        // Uses the seven-slot shape of convertUrea, with 38.665 at indexes 2 to 4 and 386.65 at 5
        // and 6.
        double[] base = {
            1.0, 1000.0, 38.665, 38.665, 38.665, 386.65, 386.65
        };
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertDataStorage(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds forty-one entries, indexes 0 to 40. Indexes 0 to 2 are 1.0, 0.25 and 0.125, and
        // 0.125 repeats at index 3.
        double[] base = {1.0, 0.25, 0.125, 0.125, 0.0625, 0.03125, 0.015625, 0.000244141, 0.000976563, 0.00012207,
                0.000125, 9.54e-07, 1.19e-07, 1.25e-07, 9.313225746e-10, 1.164153218e-10, 1.25e-10, 9.094947018e-13,
                1.136868377e-13, 1.25e-13, 8.881784197e-16, 1.110223025e-16, 1.25e-16, 8.67361738e-19, 1.084202172e-19,
                1.25e-19, 1.72e-07, 8.6e-08, 4.3e-08, 3.43e-07, 1.03e-07, 1e-09, 4.978499256e-10, 1.164153218e-10,
                5.820766091e-11, 1.83537884e-10, 1.697725428e-10, 2.476921741e-11, 1.369592021e-11, 1.23846087e-11,
                6.847960107e-12};
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertConductance(int from, int to, double value) {
        scaler = new ConversionMath();
        // Ten units, 0 to 9. A pair outside that range reaches multiply2 with a factor of 0.0.
        if (from == to) return value;

        double factor = 0.0;
        // Units 1, 5 and 6 share every factor, and so do 4 and 8. Within each group the factor is
        // 1.0, and their rows match case for case. For example, rows 1, 5 and 6 all give 1.0E-15
        // to index 0 and 899000.0 to index 9.
        switch (from) {
            case 0:
                switch (to) {
                    case 1: case 5: case 6: factor = 1.0E15;
                        break;
                    case 2: factor = 1.0E6;
                        break;
                    case 3: factor = 1000.0;
                        break;
                    case 4: case 8: factor = 1.0E9;
                        break;
                    case 7: factor = 1.0E12;
                        break;
                    case 9: factor = 8.99E20;
                        break;
                }
                break;
            case 1:
                switch (to) {
                    case 0: factor = 1.0E-15;
                        break;
                    case 2: factor = 1.0E-9;
                        break;
                    case 3: factor = 1.0E-12;
                        break;
                    case 4: case 8: factor = 1.0E-6;
                        break;
                    case 5: case 6: factor = 1.0;
                        break;
                    case 7: factor = 0.001;
                        break;
                    case 9: factor = 899000.0;
                        break;
                }
                break;
            case 2:
                switch (to) {
                    case 0: factor = 1.0E-6;
                        break;
                    case 1: case 5: case 6: factor = 1.0E9;
                        break;
                    case 3: factor = 0.001;
                        break;
                    case 4: case 8: factor = 1000.0;
                        break;
                    case 7: factor = 1.0E6;
                        break;
                    case 9: factor = 8.99E14;
                        break;
                }
                break;
            case 3:
                switch (to) {
                    case 0: factor = 0.001;
                        break;
                    case 1: case 5: case 6: factor = 1.0E12;
                        break;
                    case 2: factor = 1000.0;
                        break;
                    case 4: case 8: factor = 1.0E6;
                        break;
                    case 7: factor = 1.0E9;
                        break;
                    case 9: factor = 8.99E17;
                        break;
                }
                break;
            case 4:
                switch (to) {
                    case 0: factor = 1.0E-9;
                        break;
                    case 1: case 5: case 6: factor = 1.0E6;
                        break;
                    case 2: factor = 0.001;
                        break;
                    case 3: factor = 1.0E-6;
                        break;
                    case 7: factor = 1000.0;
                        break;
                    case 8: factor = 1.0;
                        break;
                    case 9: factor = 8.99E11;
                        break;
                }
                break;
            case 5:
                switch (to) {
                    case 0: factor = 1.0E-15;
                        break;
                    case 1: case 6: factor = 1.0;
                        break;
                    case 2: factor = 1.0E-9;
                        break;
                    case 3: factor = 1.0E-12;
                        break;
                    case 4: case 8: factor = 1.0E-6;
                        break;
                    case 7: factor = 0.001;
                        break;
                    case 9: factor = 899000.0;
                        break;
                }
                break;
            case 6:
                switch (to) {
                    case 0: factor = 1.0E-15;
                        break;
                    case 1: case 5: factor = 1.0;
                        break;
                    case 2: factor = 1.0E-9;
                        break;
                    case 3: factor = 1.0E-12;
                        break;
                    case 4: case 8: factor = 1.0E-6;
                        break;
                    case 7: factor = 0.001;
                        break;
                    case 9: factor = 899000.0;
                        break;
                }
                break;
            case 7:
                switch (to) {
                    case 0: factor = 1.0E-12;
                        break;
                    case 1: case 5: case 6: factor = 1000.0;
                        break;
                    case 2: factor = 1.0E-6;
                        break;
                    case 3: factor = 1.0E-9;
                        break;
                    case 4: case 8: factor = 0.001;
                        break;
                    case 9: factor = 8.99E8;
                        break;
                }
                break;
            case 8:
                switch (to) {
                    case 0: factor = 1.0E-9;
                        break;
                    case 1: case 5: case 6: factor = 1.0E6;
                        break;
                    case 2: factor = 0.001;
                        break;
                    case 3: factor = 1.0E-6;
                        break;
                    case 4: factor = 1.0;
                        break;
                    case 7: factor = 1000.0;
                        break;
                    case 9: factor = 8.99E11;
                        break;
                }
                break;
            case 9:
                switch (to) {
                    // Index 9 scales like the rest. It is 1.1123470523E-21 to 0, and each step
                    // toward 7, 4/8, 2 and 1/5/6 raises the factor by the same power of ten as in
                    // row 0.
                    case 0: factor = 1.1123470523E-21;
                        break;
                    case 1: case 5: case 6: factor = 1.1123470523E-6;
                        break;
                    case 2: factor = 1.1123470523E-15;
                        break;
                    case 3: factor = 1.1123470523E-18;
                        break;
                    case 4: case 8: factor = 1.1123470523E-12;
                        break;
                    case 7: factor = 1.1123470523E-9;
                        break;
                }
                break;
        }
        return scaler.multiply2(value, factor);
    }

    public double convertPerLength(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds five entries: 1.0 and four large factors. Example: from 0 to 2 passes 1.0 and
        // 1.740568296E10.
        double[] base = { 1.0, 1.747839234E10, 1.740568296E10, 6.881270558E11, 6.85264752E11 };
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertResistivity(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds eight entries, indexes 0 to 7. 1.0 appears at 0 and 2, and index 7 is index 6
        // divided by 100.
        double[] base = {
            1.0, 1000000000000.0, 1.0, 0.01, 1.0E-9, 1.0E-11,
            8.987524324E11, 8.987524324E9
        };
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertTypography(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds fifteen entries, indexes 0 to 14. 0.066666667 appears at 6 and 7, 0.004166667 at 5
        // and 9, and 0.05 at 11 and 12. convertPrintUnits starts with these same thirteen values.
        double[] base = {
            1.0, 1.7639E-5, 0.001763889, 0.017638889, 0.008333333, 0.004166667,
            0.066666667, 0.066666667, 0.000694444, 0.004166667, 0.004182292, 0.05,
            0.05, 0.0501875, 0.100375
        };
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertCreatinine(int from, int to, double value) {
        scaler = new ConversionMath();
        // Uses the seven-slot shape of convertUrea, with 11.312 at indexes 2 to 4 and 113.12 at 5
        // and 6.
        double[] base = {
            1.0, 1000.0, 11.312, 11.312, 11.312, 113.12,
            113.12
        };
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertMassConcentration(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds forty-four entries, indexes 0 to 43. 1.0 sits at 0, 14, 17 and 31, and 1000.0 at
        // 1, 11 and 15, so pairs within either set pass equal factors.
        double[] base = {1.0, 1000.0, 1E06, 1.001142303E06, 58417.8306, 70156.88929, 8.345404374, 10.02241276,
                8.345404374E06, 1.002241276E07, 62.42796, 1000.0, 1E06, 1E09, 1.0, 1000.0, 200.0, 1.0, 1E09, 1E06, 1E12,
                1E15, 1E11, 1E06, 1E08, 1E09, 1E12, 1E11, 1E09, 100.0, 100000.0, 1.0, 1685.554936, 0.578037, 998.847369,
                26968.878976, 0.7646, 0.03612729, 100.0, 1E09, 1E15, 1.94032, 0.01796593, 52.388649};
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertMagneticFieldStrength(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds eight entries. Indexes 6 and 7 both hold 0.012566371, and index 5 (0.00254) is a
        // tenth of index 2 (0.0254).
        double[] base = {
            1.0, 0.01, 0.0254, 0.1, 0.001, 0.00254,
            0.012566371, 0.012566371
        };
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertSurfaceTension(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds eight entries, indexes 0 to 7. 1000.0 appears at 1, 3 and 4.
        double[] base = {
            1.0, 1000.0, 1.019716213, 1000.0, 1000.0, 10.0,
            0.18371855, 0.005710147
        };
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertDensity(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds forty-five entries, indexes 0 to 44. 1.0 sits at 0, 6, 16 and 43, and 0.001 at 3,
        // 7, 13, 41, 42 and 44.
        double[] base = {
            1.0, 1.0E-6, 1000.0, 0.001, 1.0E-6, 1.0E6,
            1.0, 0.001, 1.0E-18, 1.0E-15, 1.0E-12, 1.0E-9,
            1.0E-6, 0.001, 0.01, 0.1, 1.0, 10.0,
            100.0, 1000.0, 1000000.0, 1000000000.0, 1.0E12, 1.0E15,
            1.0E18, 0.000036127, 0.062427961, 1.685554936, 0.008345404, 0.010022413,
            0.000578037, 0.998847369, 0.133526471, 0.160358606, 58.417831164, 70.156889985,
            436.995724033, 0.000842777, 0.00075248, 0.00194032, 0.433527504, 0.001,
            0.001, 1.0, 0.001
        };
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertPrintUnits(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds nineteen entries, indexes 0 to 18. The first thirteen match convertTypography's
        // table. From index 13 on the two differ: here 13 is 0.00418229170849, while
        // convertTypography has 0.0501875.
        double[] base = {
            1.0, 1.7639E-5, 0.001763889, 0.017638889, 0.008333333, 0.004166667,
            0.066666667, 0.066666667, 0.000694444, 0.004166667, 0.004182292, 0.050,
            0.050, 0.00418229170849, 0.050, 0.0501875, 0.00391975308642, 0.0501875,
            0.04690383015938
        };
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertRoughness(int from, int to, double value) {
        scaler = new ConversionMath();
        // Four units, 0 to 3. Any other pair reaches multiply2 with a factor of 0.0.
        if (from == to) return value;

        double factor = 0.0;
        // Units 0 and 3 are interchangeable. 0 to 3 and 3 to 0 are both 1.0, their factors to 1
        // and 2 match, and rows 1 and 2 give the same factor into 0 as into 3.
        switch (from) {
            case 0:
                switch (to) {
                    case 1: factor = 39.37007874;
                        break;
                    case 2: factor = 0.03937007874;
                        break;
                    case 3: factor = 1.0;
                        break;
                }
                break;
            case 1:
                switch (to) {
                    case 0: factor = 0.0254;
                        break;
                    case 2: factor = 0.001;
                        break;
                    case 3: factor = 0.0254;
                        break;
                }
                break;
            case 2:
                switch (to) {
                    case 0: factor = 25.4;
                        break;
                    case 1: factor = 1000.0;
                        break;
                    case 3: factor = 25.4;
                        break;
                }
                break;
            case 3:
                switch (to) {
                    case 0: factor = 1.0;
                        break;
                    case 1: factor = 39.37007874;
                        break;
                    case 2: factor = 0.03937007874;
                        break;
                }
                break;
        }
        return scaler.multiply2(value, factor);
    }

    public double convertMass(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds seventy-six entries, indexes 0 to 75, so the guard that follows keeps any index of
        // 76 or above off the array. A negative index still passes that guard and throws.
        double[] base = {1.0, 1000.0, 1e-15, 1e-12, 1e-09, 1e-06, 0.001, 10.0, 100.0, 10000.0, 100000.0, 1E06, 1E09, 1E12,
                1E15, 1E18, 1E21, 6.022173643E26, 0.101971621, 0.002204623, 0.002204623, 0.068521766, 0.068521766,
                2.204622622, 2.679228881, 35.27396195, 32.150746569, 70.988848424, 0.001102311, 0.000984207,
                34.285710367, 30.612244898, 0.001, 1e-06, 0.01, 0.022046226, 0.019684131, 0.088184905, 0.078736522,
                0.17636981, 0.157473044, 0.001, 643.014931371, 771.617917645, 5000.0, 15432.3583529, 1E09, 0.029239766,
                1.754385965, 87.719298246, 175.438596491, 1754.385964912, 0.049019608, 2.941176471, 73.529411765,
                147.058823529, 294.117647059, 259.74025974, 4155.844155844, 16623.376623377, 33246.753246753,
                4.5940892447777E07, 6.022136652E26, 1.097768383E30, 5.309172493E27, 5.978633202E26, 5.970403753E26,
                2.990800895E26, 1.673360107e-25, 5e-31, 6.022136651675E26, 0.02204622621849, 564.3833911933,
                0.01968413055222, 9.80665, 32.15074656863};
        // Unit indexes from 76 on convert to 0.
        return from < 76 && to < 76 ? scaler.scaleByRatio(base[from], base[to], value) : 0.0;
    }

    public double convertDipoleMoment(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds thirteen entries, indexes 0 to 12. 1.0 appears at 0 and 12, 1000000.0 at 5 and 9,
        // and 2.54E-5 at 6 and 8.
        double[] base = {
            1.0, 0.001, 1.0E-5, 0.01, 1000.0, 1000000.0,
            2.54E-5, 0.0254, 2.54E-5, 1000000.0, 0.000033356, 8.4725E-5,
            1.0
        };
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertEnergy(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds sixty entries, indexes 0 to 59. 1.0 appears at 0, 17 and 18, 1E07 at 11 and 36,
        // and 0.101971621 at 40 and 41.
        double[] base = {1.0, 1e-09, 1e-06, 0.001, 1000.0, 1E06, 1E09, 1E18, 6.241506363E12, 6.241506363E15,
                6.241506363E18, 1E07, 2.777777778e-13, 2.777777778e-10, 2.78e-07, 0.001, 0.000277778, 1.0, 1.0,
                3.73e-07, 3.78e-07, 0.000238846, 0.000239006, 0.238845897, 0.239005736, 0.000238846, 0.000947817,
                0.000948452, 9.478171203e-10, 7.9e-08, 2.487708977e-11, 1.566639868e-10, 2.390057361e-19,
                2.390057361e-16, 2.390057361e-13, 2.390057361e-10, 1E07, 101.971621301, 10197.162130094, 10.19716213,
                0.101971621, 0.101971621, 0.737562149, 8.850745792, 141.611932666, 0.737562149, 8.850745792,
                141.611932666, 23.730360457, 9e-09, 9e-09, 9e-09, 2.293710449E17, 4.587420897E17, 0.000526, 0.0,
                8.3141841e-09, 1e-15, 1e-12, 0.0002388458966275};
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertMassFlowRate(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds nine entries. 1.0 sits at 0 and 2, 0.001 at 1 and 3, and 0.06 at 4 to 6, so pairs
        // within those groups pass equal factors.
        double[] base = { 1.0, 0.001, 1.0, 0.001, 0.06, 0.06, 0.06, 3.6, 0.004 };
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertSerumConcentration(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds six entries: 1.0, 1000.0, 44.5 three times, and then 445.0. It is one slot shorter
        // than the convertUrea shape, so index 6 throws here.
        double[] base = { 1.0, 1000.0, 44.5, 44.5, 44.5, 445.0 };
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertForce(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds thirty-eight entries, indexes 0 to 37. 1.0 appears at 0 and 18, 100.0 at 10 and
        // 19, and 101.971621298 at 20 and 31.
        double[] base = {1.0, 1e-18, 1e-15, 1e-12, 1e-09, 1e-06, 0.001, 0.01, 0.1, 10.0, 100.0, 1000.0, 1E06, 1E09, 1E12,
                1E15, 1E18, 100000.0, 1.0, 100.0, 101.971621298, 0.101971621, 0.000112404, 0.000100361, 0.000101972,
                0.000224809, 0.000224809, 0.224808943, 3.59694309, 7.233013851, 7.233013851, 101.971621298, 0.101971621,
                0.000225, 0.001, 0.000102, 0.0001, 0.000112};
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertSpecificEnergy(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds fifteen entries, indexes 0 to 14. 1.0 appears at 0 and 6, and index 7 is 1000.0.
        double[] base = {1.0, 0.001, 0.000238846, 0.000239006, 0.000429923, 0.00043021, 1.0, 1000.0, 4186.8,
                4184.000000005, 2326.0, 2324.444444445, 5.9183525016E06, 2.6477955E09, 3.6E09};
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    // Units 32 and 42 pair with 31 and 33..36 one to one; any other pair involving them uses convertPer100k.
    public double convertFuelConsumption(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds forty-seven entries, indexes 0 to 46. Indexes 32 and 42 both hold 100000.0, and
        // index 31 holds 1.0.
        double[] base = {1.0, 1e-18, 1e-15, 1e-12, 1e-09, 1e-06, 0.001, 0.01, 0.1, 100.0, 0.000621371, 0.000539594,
                0.002042586, 0.003785412, 3.785411783, 4.546099294, 0.002352146, 0.002824809, 1000.0, 0.001,
                764.554858168, 28.316846593, 0.016387064, 0.946352946, 1.136524823, 0.473176473, 0.568262412,
                0.236588236, 0.284131206, 0.02957353, 0.028413121, 1.0, 100000.0, 425.143707498, 42514.370749763,
                354.006189956, 35400.618995592, 1.618654211722E06, 1.43273429404E06, 890259.816447, 8902.598164,
                0.000112, 100000.0, 7e-05, 153062.214072, 8.90259816447E06, 1.4327342940401E07};
        // The indexes are turned into decimal strings, so the tests below compare text.
        // String.valueOf gives each int one spelling, so "32" matches only the int 32.
        String fromKey = String.valueOf(from);
        String toKey = String.valueOf(to);
        double result;
        // Besides from == to, only pairs that join 32 or 42 with 31, 33, 34, 35 or 36, in either
        // direction, pass through here. A 32 to 42 pair is not listed and falls to convertPer100k.
        if (fromKey.equals(toKey) || fromKey.equals("32") && toKey.equals("31") || fromKey.equals("32") && toKey.equals("33")
                || fromKey.equals("32") && toKey.equals("34") || fromKey.equals("32") && toKey.equals("35")
                || fromKey.equals("32") && toKey.equals("36") || toKey.equals("32") && fromKey.equals("31")
                || toKey.equals("32") && fromKey.equals("33") || toKey.equals("32") && fromKey.equals("34")
                || toKey.equals("32") && fromKey.equals("35") || toKey.equals("32") && fromKey.equals("36")
                || fromKey.equals("42") && toKey.equals("31") || fromKey.equals("42") && toKey.equals("33")
                || fromKey.equals("42") && toKey.equals("34") || fromKey.equals("42") && toKey.equals("35")
                || fromKey.equals("42") && toKey.equals("36") || toKey.equals("42") && fromKey.equals("31")
                || toKey.equals("42") && fromKey.equals("33") || toKey.equals("42") && fromKey.equals("34")
                || toKey.equals("42") && fromKey.equals("35") || toKey.equals("42") && fromKey.equals("36")) {
            // Multiplying by 1.0 returns the value unchanged. No base entry is read on this path,
            // so equal indexes outside the table, such as 99 and 99, return without an exception.
            result = value * 1.0;
        } else if (fromKey.equals("32") || toKey.equals("32") || fromKey.equals("42") || toKey.equals("42")) {
            // Both base entries are read before the call, so 32 or 42 paired with an index past 46
            // throws. For 32 to 0 the call receives the value, 100000.0, 1.0 and the fixed string
            // "L_100K+from".
            result = scaler.convertPer100k(value, base[from], base[to], "L_100K+from");
        } else {
            // Pairs that involve neither 32 nor 42 return straight from scaleByRatio and skip the
            // shared return below.
            return scaler.scaleByRatio(base[from], base[to], value);
        }
        return result;
    }

    public double convertGlucose(int from, int to, double value) {
        scaler = new ConversionMath();
        // Uses the seven-slot shape of convertUrea, with 18.016 at indexes 2 to 4 and 180.16 at 5
        // and 6.
        double[] base = { 1.0, 1000.0, 18.016, 18.016, 18.016, 180.16, 180.16 };
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertHemoglobin(int from, int to, double value) {
        scaler = new ConversionMath();
        // Uses the seven-slot shape of convertUrea, with 6.446 at indexes 2 to 4 and 64.458 at 5
        // and 6.
        double[] base = { 1.0, 1000.0, 6.446, 6.446, 6.446, 64.458, 64.458 };
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertSpecificHeat(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds twenty entries, indexes 0 to 19. 1.0 appears at 0 and 1, 0.001 at 2 to 4, and
        // 0.000238846 recurs at many indexes from 5 on.
        double[] base = {1.0, 1.0, 0.001, 0.001, 0.001, 0.000238846, 0.000238846, 0.000239006, 0.000238846, 0.000239006,
                0.000238846, 0.000239006, 0.101971621, 0.185862535, 0.000238846, 0.000239006, 0.000238846, 0.000239006,
                0.000429923, 0.000238846};
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertHeatFlux(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds five entries: 1.0 and four small factors, with 2.3901e-05 at both 1 and 2.
        double[] base = { 1.0, 2.3901e-05, 2.3901e-05, 8.8055e-05, 8.8114e-05 };
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertMoment(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds fourteen entries, indexes 0 to 13. 0.738 appears at 10 and 13, so that pair passes
        // equal factors.
        double[] base = {1.0, 10000.0, 1E06, 1E07, 1E09, 0.102, 10.197, 54674.75, 141.612, 23.73, 0.738, 3417.172, 8.851,
                0.738};
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertHeatingValue(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds three entries, so only indexes 0 to 2 are valid. Example: from 2 to 0 passes 2.326
        // and 1.0.
        double[] base = { 1.0, 0.55555555556, 2.326 };
        return scaler.scaleByRatio(base[from], base[to], value);
    }

    public double convertMagneticFlux(int from, int to, double value) {
        scaler = new ConversionMath();
        // Holds thirteen entries, indexes 0 to 12. 1.0 appears at 0, 3 and 9, and 1E08 at 7, 8 and
        // 11.
        double[] base = {1.0, 1000.0, 1E06, 1.0, 7.957747155E06, 100.0, 100000.0, 1E08, 1E08, 1.0, 10000.0, 1E08,
                4.835976703E14};
        return scaler.scaleByRatio(base[from], base[to], value);
    }

}
