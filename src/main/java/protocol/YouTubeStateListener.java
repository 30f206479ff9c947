package protocol;

/** OkHttp's Protocol, with the ALPN name of each. */
public enum YouTubeStateListener {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    H2_PRIOR_KNOWLEDGE("h2_prior_knowledge"),
    HTTP_2("h2"),
    SPDY_3("spdy/3.1"),
    QUIC("quic"),
    HTTP_3("h3");

    public final String protocolName;

    YouTubeStateListener(String protocolName) {
        this.protocolName = protocolName;
    }
}
