package utility;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches a web-service answer with an HTTP GET and parses its body as a JSON object. When the
 * system property "webservices.host" is set (for example http://127.0.0.1:8089), it replaces the
 * scheme and host of every URL; the path and query stay.
 */
public class JSONParser {

	/**
	 * Returns null when the connection or the parse fails; the callers then report that there is
	 * no connection.
	 */
	public JSONObject getJSONFromUrl(String url) {
		HttpURLConnection connection = null;
		try {
			String host = System.getProperty("webservices.host");
			if (host != null && !host.isEmpty()) {
				// getFile keeps path and query; a path /ws/get.php with query id=3 survives the
				// swap. The original port is dropped.
				url = host + new URL(url).getFile();
			}
			connection = (HttpURLConnection) new URL(url).openConnection();
			// Throws IOException for HTTP status 400 and above, so an error body is never parsed.
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1;) {
				body.write(buffer, 0, n);
			}
			in.close();
			// Decoded as UTF-8 whatever charset the server declares.
			return new JSONObject(body.toString("UTF-8"));
		} catch (IOException e) {
			Log.e("JSONParser", "connection failed: " + e);
		} catch (JSONException e) {
			Log.e("JSONParser", "bad JSON: " + e);
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
		return null;
	}
}
