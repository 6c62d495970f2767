// Stand-in for DonutSMP's stats API on localhost; arguments: PORT KEY NAME=MONEY...
package net.donutsmp;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

public class StatsServer {
    public static void main(String[] args) throws Exception {
        Map<String, String> money = new HashMap<>();
        for (int i = 2; i < args.length; i++) {
            money.put(args[i].split("=")[0], args[i].split("=")[1]);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/v1/stats/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring(10);
            int status = !("Bearer " + args[1]).equals(exchange.getRequestHeaders().getFirst("Authorization")) ? 401
                    : money.containsKey(name) ? 200 : 500;
            byte[] body = (status == 200 ? "{\"status\":200,\"result\":{\"money\":\"" + money.get(name) + "\"}}" : "").getBytes();
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }
}
