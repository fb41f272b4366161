package flaghost;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the remote host of the ad flag, which can't be had here: a small HTTP server on this
 * machine that serves the files of a folder by the request's path, whatever host the request
 * names, and answers 404 for a file it doesn't have. The app reaches it as its HTTP proxy
 * (http.proxyHost and http.proxyPort). Run: java -cp target/classes flaghost.FlagHost FOLDER PORT
 */
public class FlagHost {

    /**
     * Starts serving the folder on the loopback address; port 0 takes a free one.
     */
    public static HttpServer start(Path folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            Path file = folder.resolve(exchange.getRequestURI().getPath().substring(1));
            if (Files.isRegularFile(file)) {
                byte[] body = Files.readAllBytes(file);
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Paths.get(args[0]), Integer.parseInt(args[1]));
    }
}
