/*
 * Checks an amount string. It returns null when the string parses as a double from 0.2 to 10000,
 * and otherwise the barcode amount error string resource id.
 */
package validation;

import com.upromania.galdenor.R;

import kotlin.text.StringsKt;

public final class AmountValidator implements Validator {
    @Override // validation.Validator
    public final Object validate(Object input) {
        String str = (String) input;
        Integer num = R.string.pago_barcode_amount_error;
        if (str != null) {
            Double parse = StringsKt.toDoubleOrNull(str);
            if (parse != null) {
                double doubleValue = parse.doubleValue();
                // The negated comparisons make both bounds inclusive: "0.2" and "10000" pass,
                // while "0.19" and "10000.5" fail.
                if (!(doubleValue < 0.2d) && !(doubleValue > 10000.0d)) {
                    return null;
                }
            }
        }
        return num;
    }
}
