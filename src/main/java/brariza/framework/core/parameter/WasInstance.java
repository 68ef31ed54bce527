/*
 * Parameter bean naming the WAS instance that an IVendorMonitor call works on; its setters store
 * values as given.
 */
package brariza.framework.core.parameter;

/**
 * A WAS instance to monitor: its naming context (URL as host:port, principal, credential) and its address.
 */
public class WasInstance {

    /**
     * Kept in host:port form, e.g. localhost followed by a free port in the test.
     */
    private String namingContextUrl;

    private String namingContextPrincipal;

    private String namingContextCredential;

    private String serverIpAddress;

    /**
     * A primitive int, so it reads 0 when never set, while the String fields read null; neither
     * the example nor the test sets either address field.
     */
    private int serverPortNo;

    public String getNamingContextUrl() {
        return namingContextUrl;
    }

    public void setNamingContextUrl(String namingContextUrl) {
        this.namingContextUrl = namingContextUrl;
    }

    public String getNamingContextPrincipal() {
        return namingContextPrincipal;
    }

    public void setNamingContextPrincipal(String namingContextPrincipal) {
        this.namingContextPrincipal = namingContextPrincipal;
    }

    public String getNamingContextCredential() {
        return namingContextCredential;
    }

    public void setNamingContextCredential(String namingContextCredential) {
        this.namingContextCredential = namingContextCredential;
    }

    public String getServerIpAddress() {
        return serverIpAddress;
    }

    public void setServerIpAddress(String serverIpAddress) {
        this.serverIpAddress = serverIpAddress;
    }

    public int getServerPortNo() {
        return serverPortNo;
    }

    public void setServerPortNo(int serverPortNo) {
        this.serverPortNo = serverPortNo;
    }
}
