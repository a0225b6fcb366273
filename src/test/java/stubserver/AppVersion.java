package stubserver;

/** For the tests: the server's SHJConfig.APPVersion, as its operator would publish a new version. */
public final class AppVersion {
    private AppVersion() {
    }

    /** Sets it and gives back the value it had. */
    public static Object set(Object version) {
        synchronized (ServiceServer.store) {
            return ServiceServer.store.data.getJSONObject("shjConfig").put("APPVersion", version);
        }
    }
}
