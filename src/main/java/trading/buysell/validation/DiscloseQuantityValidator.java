/*
 * Checks a disclosed quantity against its order quantity. Returns an error message with a true
 * flag, or an empty message with false when the disclosed quantity passes.
 */
package trading.buysell.validation;

import kotlin.Pair;

import kotlin.math.MathKt;

import org.jetbrains.annotations.NotNull;

public abstract class DiscloseQuantityValidator {

    @NotNull
    public static  Pair<String,Boolean> validateDiscloseQuantity(int exchType,long orderQtyStr,long discloseQuantityStr){
        int discQtyPer = 10;
        String errMsg = "";
        boolean isError = false;
        
        // Minimum disclosed share of the order quantity, in percent, per exchange type
        switch (exchType){
            // Exchange type 5 needs 25 percent, types 2 and 4 need none, and any other type needs
            // 10 percent.
            case 5:
                discQtyPer = 25;
                break;
            case 4:
            case 2:
                discQtyPer = 0;
                break;
            default:
                discQtyPer = 10;
        }

        // For an order of 250 at 10 percent this computes 25.0 before MathKt.a turns it into an int.
        int minDiscQuanty = MathKt.roundToInt(((discQtyPer * orderQtyStr) / 100.0D));
        
        // Checks run in order and only the first failure is reported: equal quantities, then a
        // disclosed quantity above the order, then one below the minimum.
        if(orderQtyStr == discloseQuantityStr){
            isError = true;
            errMsg = "Disclose and Order quantity cannot be same";
        } else if(orderQtyStr < discloseQuantityStr){
            isError = true;
            errMsg = "Disclose quantity cannot be greater than " + (int)orderQtyStr;  
        } else if(minDiscQuanty > discloseQuantityStr){
            isError = true;
            errMsg = "Disclose Quantity should be greater than " + minDiscQuanty;
        }  
        
        return new Pair<>(errMsg,isError);
    }
}
