package client;

// Stand-in for a Google Mobile Ads SDK internal that R8 moved to this package; only the members the merged library files call.
// An ad error: code, message, domain, the error that caused it and the request details.
public class ServiceError {
    public final int code;
    public final String message;
    public final String domain;
    public ServiceError cause;
    public Object info;

    public ServiceError(int code, String message, String domain, ServiceError cause, Object info) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.info = info;
    }
}
