package app.api;

/**
 * Hands SettingApi the client its calls go through: one per process, made on first use (so it
 * reads the base URL then).
 */
public final class ApplicationInjector {

    private static volatile SettingClient apiClient;

    private ApplicationInjector() {
    }

    public static SettingClient getApiClient() {
        SettingClient client = apiClient;
        if (client == null) {
            synchronized (ApplicationInjector.class) {
                client = apiClient;
                if (client == null) {
                    client = new SettingClient();
                    apiClient = client;
                }
            }
        }
        return client;
    }
}
