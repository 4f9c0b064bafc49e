// Stand-in for the outside service the plugin asks for its latest version: answers
// GET /legacy/update.php?resource=ID over HTTPS on 127.0.0.1:443 with the version it was started
// with for that id. Its certificate comes from the JVM's key store setting (stubs/update.p12).
package standin;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

public class UpdateService {

    /**
     * Arguments such as 85563=1.0: a resource id and its latest version.
     */
    public static void main(String[] args) throws IOException, NoSuchAlgorithmException {
        Map<String, String> versions = new HashMap<>();
        for (String arg : args) {
            versions.put(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
        }
        start(versions);
        System.out.println("Update service on https://127.0.0.1:443 with " + versions);
    }

    public static HttpsServer start(Map<String, String> versions) throws IOException, NoSuchAlgorithmException {
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        server.createContext("/legacy/update.php", exchange -> {
            String version = null;
            String query = exchange.getRequestURI().getQuery();
            for (String param : query == null ? new String[0] : query.split("&")) {
                if (param.startsWith("resource=")) {
                    version = versions.get(param.substring("resource=".length()));
                }
            }
            byte[] body = (version == null ? "Invalid resource" : version).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(version == null ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
