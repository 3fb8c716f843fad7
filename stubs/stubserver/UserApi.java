/*
 * Part of the stand-in server program (see StubServer).
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

public class UserApi implements HttpHandler {

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        StubServer.notFound(exchange);
    }
}
