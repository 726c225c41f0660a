// Stand-in for the payment SDK's checkout activity (in.dortarix.godel.PaymentActivity, not served by any registry).
// Instead of the bank's pages it asks the payment service stand-in (payment.PaymentService) about the order and
// returns at once, as the SDK does when its end URL is reached: RESULT_OK with a "payload" JSON whose "url" is the
// end URL carrying the Base64 answer in its "res" parameter.
package in.dortarix.godel;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import payment.PaymentService;

public class PaymentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        String orderId = extras.getString("order_id", "");
        String answer = PaymentService.answer(orderId, extras.getString("amount", ""));
        ArrayList<String> endUrls = extras.getStringArrayList("endUrls");
        String endUrl = endUrls == null || endUrls.isEmpty() ? "" : endUrls.get(0).replace(".*", "");
        String url = Uri.parse(endUrl).buildUpon()
                .appendQueryParameter("res", Base64.encodeToString(answer.getBytes(), Base64.NO_WRAP))
                .build().toString();
        Intent result = new Intent();
        try {
            result.putExtra("payload", new JSONObject().put("url", url).toString());
        } catch (JSONException e) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        setResult(Activity.RESULT_OK, result);
        finish();
    }
}
