package http;

/**
 * POST request: params are sent as application/x-www-form-urlencoded fields.
 */
public class FormPostRequest extends HttpRequest {

    @Override
    public String method() {
        return "POST";
    }
}
