/*
 * Bean for a conversion response that holds a success flag, a nested Result with the source and
 * target unit strings and both amounts, and a list of validation messages.
 */
package com.welmevan.unit.converter.unitconverter.api;

import java.util.List;

public class ConversionResponseModel {

/**
 * Until set, this field is false, result and validationMessage are null, and both Result amounts
 * are 0.0.
 */
private boolean success;
private Result result;
private List<String> validationMessage;
public Result getResult() {return result;}
public List<String> getValidationMessage() {return validationMessage;}
public boolean isSuccess() {return success;}
public void setResult(Result result) { this.result = result; }
public void setSuccess(boolean success) { this.success = success; }
public void setValidationMessage(List<String> validationMessage) { this.validationMessage = validationMessage; }
/**
 * Static nested class, so it can be built without an outer response instance.
 */
public static class Result {

   private String to;
   private String from;
   private double amountToConvert;
   private double convertedAmount;
   public double getAmountToConvert() {return amountToConvert;}
   public double getConvertedAmount() {return convertedAmount;}
   public String getFrom() {return from;}
   public String getTo() {return to;}
   public void setAmountToConvert(double amountToConvert) { this.amountToConvert = amountToConvert; }
   public void setConvertedAmount(double convertedAmount) { this.convertedAmount = convertedAmount; }
   public void setFrom(String from) { this.from = from; }
   public void setTo(String to) { this.to = to; }

  }
}
