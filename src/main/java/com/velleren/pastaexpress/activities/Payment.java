/*
 * onCreate shows the passed message, then loads the payment page built from Config.BASE_URL with
 * the order id, total and payType(); subclasses change only the type. The WebViewClient checks
 * each navigation. A link containing /pay/return is handled by the app and replaces the whole task
 * with MainActivity. Every other link loads inside the WebView.
 */
package com.velleren.pastaexpress.activities;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.velleren.pastaexpress.Config;
import com.velleren.pastaexpress.databinding.ActivityPaymentBinding;

/**
 * Debit payment of a placed order. Confirm_Order passes the order id as "cart_id", the amount as
 * "total" and the server's message as "msg". The payment service's page for the order is shown in
 * the WebView; when it sends the user back (/pay/return), the app restarts on the orders screen,
 * which shows the order as the server reports it.
 */
public class Payment extends AppCompatActivity {

    ActivityPaymentBinding binding;

    /**
     * The payment type sent to the payment page.
     */
    String payType() {
        // Overridden by Payment2. Package-private, so only classes in this package can override
        // it.
        return "debit";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String msg = getIntent().getStringExtra("msg");
        if (msg != null && msg.length() > 0)
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();

        binding.pdf.getSettings().setJavaScriptEnabled(true);
        binding.pdf.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Matched anywhere in the URL, so the link still counts when a query string
                // follows the path.
                if (url.contains("/pay/return")) {
                    Intent intent = new Intent(Payment.this, MainActivity.class);
                    intent.putExtra("type", "order");
                    // NEW_TASK together with CLEAR_TASK removes this screen and everything below
                    // it, so Back cannot return to the payment page.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                    finish();
                    // true tells the WebView the app handled the link, so the return page itself
                    // is never loaded.
                    return true;
                }
                // false lets the WebView load all other links itself.
                return false;
            }
        });
        binding.pdf.loadUrl(Config.BASE_URL + "pay?order_id=" + getIntent().getStringExtra("cart_id")
                + "&total=" + getIntent().getStringExtra("total") + "&type=" + payType());
    }
}
