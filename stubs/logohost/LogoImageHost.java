// Stand-in for the logo image host that Constants.url names, a server that can't be had: serves src/main/assets over HTTP on 127.0.0.1.
package logohost;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class LogoImageHost {

    private static final String PREFIX = "LogoMaker/";
    private static String url;

    public static synchronized String start() {
        if (url != null) return url;
        File folder = new File("src/main/assets").getAbsoluteFile();
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                String path = exchange.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/+", "");
                if (path.startsWith(PREFIX)) path = path.substring(PREFIX.length());
                File file = new File(folder, path);
                if (!file.isFile()) {
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                    return;
                }
                byte[] bytes = Files.readAllBytes(file.toPath());
                exchange.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "application/octet-stream");
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            });
            server.start();
            url = "http://127.0.0.1:" + server.getAddress().getPort() + "/" + PREFIX;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        System.setProperty("logomaker.url", url);
        return url;
    }
}
