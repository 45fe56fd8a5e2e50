// Stand-in for Jiguang one-key login (cn.jiguang.verifysdk.api.PrivacyBean), which no registry serves:
// one privacy document link shown on the auth page.
package cn.jiguang.verifysdk.api;

public class PrivacyBean {

    public final String name;
    public final String url;
    public final String separator;

    public PrivacyBean(String name, String url, String separator) {
        this.name = name;
        this.url = url;
        this.separator = separator;
    }
}
