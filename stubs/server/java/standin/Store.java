package standin;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * In-memory tables of the stand-in server, seeded from stubs/server/seed.json (or the file named
 * by the system property standin.seed). Each row is a map with a numeric "id".
 */
public class Store {

	public final Map<String, List<Map<String, Object>>> tables;
	/** Verification codes issued by getValidateCode, by phone. */
	public final Map<String, String> codes = new HashMap<>();
	/** Member ids whose session was ended; requests carrying them get type -100. */
	public final Set<String> endedSessions = new HashSet<>();
	/** Uploaded files by path (no leading slash), served by GET. */
	public final Map<String, byte[]> files = new HashMap<>();

	public Store(Map<String, List<Map<String, Object>>> tables) {
		this.tables = tables;
	}

	public static Store load() throws IOException {
		File seed = new File(System.getProperty("standin.seed", "stubs/server/seed.json"));
		String json = new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8);
		Map<String, List<Map<String, Object>>> tables = new GsonBuilder()
				.setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
				.fromJson(json, new TypeToken<LinkedHashMap<String, List<Map<String, Object>>>>() {}.getType());
		return new Store(tables);
	}

	public List<Map<String, Object>> table(String name) {
		return tables.computeIfAbsent(name, k -> new ArrayList<>());
	}

	/** The row whose id reads as the given id, or null. */
	public Map<String, Object> find(String table, Object id) {
		String key = String.valueOf(id);
		for (Map<String, Object> row : table(table)) {
			if (key.equals(String.valueOf(row.get("id"))))
				return row;
		}
		return null;
	}

	/** Adds the row, giving it the next id when it has none. */
	public Map<String, Object> insert(String table, Map<String, Object> row) {
		List<Map<String, Object>> rows = table(table);
		if (row.get("id") == null) {
			long max = 0;
			for (Map<String, Object> r : rows)
				max = Math.max(max, ((Number) r.get("id")).longValue());
			row.put("id", max + 1);
		}
		rows.add(row);
		return row;
	}

	/** The page named by the pageNum (1-based, default 1) and pageSize (default 10) params. */
	public static <T> List<T> page(List<T> rows, Request req) {
		int size = Math.max(1, req.getInt("pageSize", 10));
		int from = (Math.max(1, req.getInt("pageNum", 1)) - 1) * size;
		if (from >= rows.size())
			return new ArrayList<>();
		return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
	}

	/** Number of pages of pageSize (default 10) needed for total rows. */
	public static int pageCount(int total, Request req) {
		int size = Math.max(1, req.getInt("pageSize", 10));
		return (total + size - 1) / size;
	}

	/** Keeps an uploaded file and returns its path, which GET /path serves; each path ends in a name of its own. */
	public String putFile(String filename, byte[] bytes) {
		int n = files.size() + 1;
		String path = "upload/" + n + "/" + n + "_" + filename;
		files.put(path, bytes);
		return path;
	}
}
