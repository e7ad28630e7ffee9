/*
 * Rounds a double to two decimals by formatting it and parsing the text back; 1.006 becomes 1.01.
 */
package com.company.project.common.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ComputationUtils {

  public static double getDoubleWithTwo(double douData) {
    // Locale.ROOT keeps the decimal point a dot, so parseDouble can read the text.
    DecimalFormat df = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
    String result = df.format(douData);
    double resultDou = Double.parseDouble(result);
    return resultDou;
  }
}
