// Stand-in for the remote currency-rate server (not reachable here): serves the rates file given
// (rates.json beside this file by default) as the reply to any GET, in the shape
// RatesResponseCallback parses ({"quotes":{"USDEUR":0.92,...}}). The file is read on each request,
// so editing it changes the next download. Without the file the reply is 404.
// Start: java -cp target/classes ratesserver.RatesServer [rates file] [port]
package ratesserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class RatesServer {

    /** The port of the address in R.string.rates_url. */
    public static final int PORT = 18095;

    public static HttpServer start(File ratesFile, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            byte[] body = ratesFile.isFile() ? Files.readAllBytes(ratesFile.toPath()) : new byte[0];
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        File file = new File(args.length > 0 ? args[0] : "stubs/ratesserver/rates.json");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : PORT;
        start(file, port);
        System.out.println("Serving " + file + " on http://127.0.0.1:" + port + "/live");
    }
}
