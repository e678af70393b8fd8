/*
 * Wraps agreement text in an HTML page and shows it as an orange, non-underlined clickable link
 * that opens the web view route with that page. The page is built once, when the span is created,
 * so onClick only forwards the stored string.
 */
package com.at.mine.other

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.at.mine.R
import com.altemex.router.api.launcher.Router
import com.altemex.utils.AppInstance
import com.altemex.widget.fixtouch.ITouchableSpan

class AgreementSpan(agreement : String,title : String?) : ClickableSpan(), ITouchableSpan {

    private val mAgreement: String = richText(agreement,title)

    private fun richText(body: String , title: String?): String {
        // Text that already has both body tags counts as a full page and is passed through
        // unchanged.
        if (body.contains("<body>") && body.contains("</body>")){
            return body
        }
        // The viewport meta tag and the max-width rules keep wide images and tables inside the
        // screen width.
        var header = "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=yes\">" +
                " " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "<style>table{max-width: 100%; width:auto; height:auto;}</style>" +
                "<title>" + title + "</title>" +
                "</head>"
        // Newlines become br tags so line breaks still show in HTML. For example, "a\nb" ends up
        // as <body>a<br>b</body>.
        return "<html>" + header + "<body>" + body.replace("\n","<br>") + "</body>" + "</html>"
    }

    /**
     * Performs the click action associated with this span.
     */
    override fun onClick(widget: View) {
        Router.getInstance()
            .build("/webview/WebViewActivity")
            .withString("key_data_1", mAgreement)
            .navigation()
    }

    /**
     * Sets the link color and removes the underline.
     *
     * @param ds paint of the text
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color =
            ContextCompat.getColor(AppInstance.application, R.color.color_FFFF8E61)
        ds.isUnderlineText = false
    }

    override fun setPressed(pressed: Boolean) {

    }

}
