package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One call to the stand-in server: the handler name, its form params and uploaded files. */
public class Request {

	/** A multipart file part. */
	public static class Part {
		public final String name;
		public final String filename;
		public final byte[] bytes;

		public Part(String name, String filename, byte[] bytes) {
			this.name = name;
			this.filename = filename;
			this.bytes = bytes;
		}
	}

	public final StandInServer server;
	public final String name;
	public final Map<String, String> params = new LinkedHashMap<>();
	public final List<Part> files = new ArrayList<>();

	public Request(StandInServer server, String name) {
		this.server = server;
		this.name = name;
	}

	public Store store() {
		return server.store();
	}

	/** The param, or "" when absent. */
	public String get(String key) {
		String v = params.get(key);
		return v == null ? "" : v;
	}

	public int getInt(String key, int def) {
		try {
			return Integer.parseInt(get(key).trim());
		} catch (NumberFormatException e) {
			return def;
		}
	}

	/** The member row named by the memberId param, or null. */
	public Map<String, Object> member() {
		return store().find("member", get("memberId"));
	}
}
