package jp.co.solsanex.banking.shared.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state, the one setting for the bank's hosts, and the credentials of the internal-network
 * proxy.
 * <p>
 * The code names its hosts as fixed URLs (app.bank.example, app.ib.bank.example, web.bank.example,
 * the respfv1 host, the scrape host from hostName). When {@link #baseUrl} is set (system property
 * {@code bank.baseUrl}, or assigned by a test or the start), every one of them is sent to that one
 * server instead, keeping the path; unset, the code's own URL is used as given.
 */
public class NetworkHelper {

    /** e.g. "http://127.0.0.1:8080"; null keeps the code's own hosts */
    public static volatile String baseUrl = System.getProperty("bank.baseUrl");

    /**
     * "user:password" of the HTTP proxy the activation requests go through when their kankeiFlag is
     * set (system property {@code bank.proxyCredentials}); unset, empty credentials are sent
     */
    public static volatile String proxyCredentials = System.getProperty("bank.proxyCredentials", "");

    /**
     * The URL to call for a URL the code names: its scheme, host and port replaced by
     * {@link #baseUrl} when that is set.
     */
    public static String url(String codeUrl) {
        String base = baseUrl;
        if (base == null || base.isEmpty() || codeUrl == null) {
            return codeUrl;
        }
        int hostStart = codeUrl.indexOf("://");
        String rest = hostStart < 0 ? codeUrl : codeUrl.substring(hostStart + 3);
        int slash = rest.indexOf('/');
        String path = slash < 0 ? "/" : rest.substring(slash);
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + path;
    }

    /**
     * ネットワーク接続確認
     *
     * @return true when a network is connected
     */
    public static boolean checkNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
