package app.ui.helpers;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class HtmlImageUtil {

    /**
     * 调整html中图片的大小
     */
    public static String fitImagesToWidth(String html) {
        Document doc = Jsoup.a(html);
        for (Element image : doc.l("img")) {
            image.a_5("width", "100%");
            image.a_5("height", "auto");
        }
        return doc.toString();
    }
}
