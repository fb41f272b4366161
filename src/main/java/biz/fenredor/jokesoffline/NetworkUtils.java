/*
 * HTTP GET helper that returns the response body as one string with the line breaks removed, or an
 * empty string when the status is not 200 or any exception occurs. The client goes through the
 * system default proxy when one is configured.
 */
package biz.fenredor.jokesoffline;

import android.net.Proxy;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public abstract class NetworkUtils {
    public static String fetch(String url){
        StringBuilder result = new StringBuilder();
        HttpGet request = new HttpGet(url);
        HttpClient client = createHttpClient();
        try {
            HttpResponse response = client.execute(request);
            // Any status other than 200 leaves the builder empty.
            if (response.getStatusLine().getStatusCode() == 200) {
                String line;
                BufferedReader reader = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
                // readLine drops line terminators, so a body of "a\nb" comes back as "ab".
                while(null!=(line=reader.readLine())){
                    result.append(line);
                }
            }
            // The finally block still runs before this value is returned.
            return result.toString();
        }
        catch (Exception e){
        }
        finally {
            // Closes the connection and with it the response stream.
            client.getConnectionManager().shutdown();
        }
        return "";
    }

    public static HttpClient createHttpClient(){
        String host = Proxy.getDefaultHost();
        int port = Proxy.getDefaultPort();
        HttpClient client = new DefaultHttpClient();
        // Proxy.getDefaultPort returns -1 when no proxy is configured, so the client then connects
        // directly.
        if (port > 0) {
            HttpHost proxy = new HttpHost(host, port);
            // This key is the default-proxy route parameter of the Apache HTTP client.
            client.getParams().setParameter("http.route.default-proxy", proxy);
        }
        return client;
    }
}
