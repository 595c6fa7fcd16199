/*
 * A plain row object. DbHelper fills the five generic columns, and withNames copies each column
 * into every alias the screens read, so all aliases of a column hold the same value. withNames
 * must run after the five columns are set and before any alias is read. The aliases are copies
 * taken at that moment and do not follow later changes to the columns.
 */
package model;

/**
 * The stored account row of DbHelper mode 0 (findRecord, loadResults). DbHelper reads its five
 * columns as id, key, value, detail and note; by DbHelper.upsert they hold the row's first column,
 * the profile key, the user, the password and the server address. The screens read the same
 * columns under the names below (the profile key as id, as CategoriesActivity stores it back as
 * the profile); withNames copies them over.
 */
public final class AppConfig {
    /**
     * Before withNames, this holds column 0; afterwards it holds the profile key.
     */
    public String id;
    public String key;
    public String value;
    public String detail;
    public String note;

    // column 0
    public String flags;
    public String features;
    // column 1, the profile key
    public String name;
    public String baseKey;
    public String playlist;
    public String sessionKey;
    public String infoValue;
    public String macAddress;
    public String store;
    // column 2, the user
    public String username;
    public String login;
    public String accountName;
    public String firstParam;
    public String encryptedUsername;
    public String firstValue;
    // column 3, the password
    public String password;
    public String secret;
    public String secondParam;
    public String encryptedPassword;
    public String code;
    public String details;
    public String secondValue;
    // column 4, the server address
    public String serverUrl;
    public String url;
    public String address;
    public String baseUrl;
    public String storedUrl;
    public String encryptedServerUrl;
    public String encryptedData;
    public String email;
    public String token;
    public String data;
    public String baseValue;
    public String dns;
    public String type;

    /** Copies the five columns into the names the screens read; returns this row. */
    public AppConfig withNames() {
        // flags and features must take column 0 before the next line overwrites id with the key;
        // swapping the two lines would give them the profile key instead.
        flags = features = id;
        // For example, a row with columns ("7", "home", …) ends with id "home" and flags "7".
        id = name = baseKey = playlist = sessionKey = infoValue = macAddress = store = key;
        username = login = accountName = firstParam = encryptedUsername = firstValue = value;
        password = secret = secondParam = encryptedPassword = code = details = secondValue = detail;
        serverUrl = url = address = baseUrl = storedUrl = encryptedServerUrl = encryptedData = email = token = data
                = baseValue = dns = type = note;
        // Returning this lets a caller fill the row and convert it in one expression.
        return this;
    }
}
