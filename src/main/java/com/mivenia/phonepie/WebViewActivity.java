/*
 * Shows one article passed in the intent: the title in the action bar, an optional header image
 * loaded by Picasso, an HTML body in a WebView with a built-in stylesheet prepended, and an
 * optional date. The title, date, short_content and image_link extras are read here. Each optional
 * part is hidden when its extra is null or empty. Back and the up arrow both finish the screen.
 */
package com.mivenia.phonepie;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.squareup.picasso.Picasso;

public class WebViewActivity extends AppCompatActivity {
    /**
     * Of these, only title, date, short_content and image_link are read from the intent.
     */
    private String short_content, title,c_id,image_link,c_name,date;
    private Toolbar toolbar;
    WebView webview;
    TextView txtitle, txdate;
    ImageView imageView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        toolbar = findViewById(R.id.toolbar);

         Intent intent = getIntent();
         title = intent.getStringExtra("title");
         date= intent.getStringExtra("date");
        short_content= intent.getStringExtra("short_content");
        image_link= intent.getStringExtra("image_link");

        setSupportActionBar(toolbar);
        // These rely on setSupportActionBar above. They show the up arrow that
        // onOptionsItemSelected handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_black_24dp);

        // Html.fromHtml turns markup or entities in the title into styled text for the action bar.
        getSupportActionBar().setTitle(Html.fromHtml(title));
        imageView = findViewById(R.id.imageView);
        webview = findViewById(R.id.content);
        txdate = findViewById(R.id.date);

        if (image_link != null && !image_link.isEmpty()) {
            // Picasso fetches the image in the background and sets it on the view when it arrives.
            Picasso.get().load(image_link).into(imageView);

        } else {
            // With no link, the launcher icon is set and the view is hidden, so no empty space is
            // left above the text.
            imageView.setImageResource(R.mipmap.ic_launcher);
            imageView.setVisibility(View.GONE);
        }
        if (short_content != null && !short_content.isEmpty()) {

            // The style block goes before the article HTML, so its rules apply to the article's
            // headings, paragraphs, images and tables. Images are scaled down to the page width
            // and centred. Table rows alternate shading, and the header cells are coloured.
            String cssFonts = " <style>/*\n" +
                    " *Font \n" +
                    " * */\n" +
                    " @font-face {\n" +
                    "  font-family: 'Roboto-Regular';\n" +
                    "  src: url('Roboto-Regular');\n" +
                    "}\n" +
                    " \n" +
                    " \n" +
                    " /*\n" +
                    " *Header Style \n" +
                    " * */\n" +
                    "body{font-size: 18px;font-family: 'Roboto-Regular';padding-bottom: 20px;background-color:#F1F2F2} \n" +
                    "\n" +
                    "h1{\n" +
                    "\tfont-size: 24px;\n" +
                    "\tfont-weight: bolder;\n" +
                    "\tcolor: #AB6CAD;\n" +
                    "}\n" +
                    "\n" +
                    "h2{\n" +
                    "\tfont-size: 20px;\n" +
                    "\tfont-weight: bolder;\n" +
                    "\tcolor: #AB6CAD;\n" +
                    "}\n" +
                    "\n" +
                    "h3{\n" +
                    "\tfont-size: 18px;\n" +
                    "\tfont-weight: bolder;\n" +
                    "\tcolor: #AB6CAD;\n" +
                    "}\n" +
                    "\n" +
                    "h4{\n" +
                    "\tfont-size: 22px;\n" +
                    "\tfont-weight: bolder;\n" +
                    "\tcolor: #AB6CAD;\n" +
                    "\t\n" +
                    "}\n" +
                    "\n" +
                    "p{\n" +
                    "\tfont-size: 16px;\n" +
                    "\tfont-weight: bolder;\n" +
                    "\tcolor: #000000;\n" +
                    "\n" +
                    "}\n" +
                    "\n" +
                    "img{\n" +
                    "\tmax-width: 100%;\n" +
                    "\theight:auto;\n" +
                    "        display: block;\n" +
                    "        margin: 0 auto;\n" +
                    "}table {  border-collapse: collapse;margin:20px auto;}/* Zebra striping */tr:nth-of-type(odd) {background: #eee;}th {background: #AB6CAD;color: white;font-weight: bold;}td, th {padding: 5px;    border: 1px solid #ccc;text-align: left;font-size: 12px;}</style>";
            // The stylesheet and the content are joined as one string, with no html or head
            // wrapper around them.
            String web = cssFonts + short_content;
            WebSettings webSettings;
            // JavaScript is switched on so that scripts in the content can run; the built-in zoom
            // buttons are turned off.
            webview.getSettings().setJavaScriptEnabled(true);
            webview.getSettings().setBuiltInZoomControls(false);
            webSettings = webview.getSettings();
            // A transparent background lets the layout behind show through wherever the page
            // paints nothing.
            webview.setBackgroundColor(Color.TRANSPARENT);
            // A default WebChromeClient lets the page use browser features such as JavaScript
            // dialogs.
            webview.setWebChromeClient(new WebChromeClient());
            // Loaded with a base URL so the string is read as plain UTF-8 HTML, not URL-encoded data
            // where '#' or '%' would cut or garble it.
            webview.loadDataWithBaseURL(null, web, "text/html", "UTF-8", null);
        } else {
            webview.setVisibility(View.GONE);
        }
        if (date != null && !date.isEmpty()) {

            // The date also goes through fromHtml, so any markup or entities in it are rendered.
            txdate.setText(Html.fromHtml(date));

        } else {
            txdate.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key finishes this activity, and the event is still passed to super.
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finish();
                // Returning false leaves the up click marked as not consumed, and super is not
                // reached for this item.
                return false;
        }
        return super.onOptionsItemSelected(menuItem);
    }

}
