package standin;

import com.company.project.common.security.CryptionUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend (app/*.do and file_upload/*.do), bound to 127.0.0.1. The handler
 * name is the last path segment without ".do". Every call is checked for its mKey signature and,
 * when it carries a memberId, for a live member session (else type -100).
 */
public class StandInServer {

	/** Module files; each has a static register(StandInServer) and may be absent. */
	private static final String[] MODULES = {"CommonHandlers", "HomeHandlers", "CsdyHandlers", "CsstHandlers",
			"ZjzlHandlers", "UserHandlers", "OrderHandlers", "ProfitHandlers"};

	private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

	private final HttpServer http;
	private final Store store;
	private final Map<String, Handler> handlers = new HashMap<>();

	private StandInServer(HttpServer http, Store store) {
		this.http = http;
		this.store = store;
	}

	public static StandInServer start(int port) throws Exception {
		HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		StandInServer s = new StandInServer(http, Store.load());
		for (String m : MODULES) {
			Class<?> c;
			try {
				c = Class.forName("standin." + m);
			} catch (ClassNotFoundException e) {
				continue;
			}
			c.getMethod("register", StandInServer.class).invoke(null, s);
		}
		http.createContext("/", s::exchange);
		http.start();
		return s;
	}

	public static void main(String[] args) throws Exception {
		StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("stand-in server at http://127.0.0.1:" + s.port() + "/");
	}

	public int port() {
		return http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
	}

	public Store store() {
		return store;
	}

	public void register(String name, Handler handler) {
		handlers.put(name, handler);
	}

	/** Success envelope: {"type":1,"msg":"成功","returnMap":returnMap}. */
	public static Map<String, Object> ok(Object returnMap) {
		Map<String, Object> r = reply(1, "成功");
		r.put("returnMap", returnMap);
		return r;
	}

	/** Error envelope whose msg the app toasts. */
	public static Map<String, Object> fail(String msg) {
		return reply(0, msg);
	}

	public static Map<String, Object> reply(int type, String msg) {
		Map<String, Object> r = new LinkedHashMap<>();
		r.put("type", type);
		r.put("msg", msg);
		return r;
	}

	private void exchange(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/", "");
			byte[] file = store.files.get(path);
			// stored files answer any method (the app fetches voices by POST); other paths than *.do are files
			if (file != null || !path.endsWith(".do")) {
				send(ex, file == null ? 404 : 200, "application/octet-stream", file == null ? new byte[0] : file);
				return;
			}
			String name = path.substring(path.lastIndexOf('/') + 1).replaceFirst("\\.do$", "");
			Request req = new Request(this, name);
			parseForm(ex.getRequestURI().getRawQuery(), req);
			String type = ex.getRequestHeaders().getFirst("Content-Type");
			byte[] body = readAll(ex.getRequestBody());
			if (type != null && type.startsWith("multipart/form-data"))
				parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), req);
			else
				parseForm(new String(body, StandardCharsets.UTF_8), req);
			Object result = dispatch(req);
			if (result instanceof String)
				send(ex, 200, "text/html; charset=UTF-8", ((String) result).getBytes(StandardCharsets.UTF_8));
			else
				send(ex, 200, "application/json; charset=UTF-8", GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
		} catch (Exception e) {
			e.printStackTrace();
			send(ex, 500, "application/json; charset=UTF-8", GSON.toJson(fail(e.toString())).getBytes(StandardCharsets.UTF_8));
		}
	}

	private Object dispatch(Request req) throws Exception {
		// 上传文件(postFile)不带签名
		if (req.files.isEmpty()) {
			Map<String, String> signed = new HashMap<>(req.params);
			signed.remove("mKey");
			if (!CryptionUtil.getSignData(signed).equals(req.params.get("mKey")))
				return fail("签名错误");
		}
		Handler h = handlers.get(req.name);
		if (h == null)
			return fail("unknown method " + req.name);
		String memberId = req.get("memberId");
		if (!memberId.isEmpty() && (store.find("member", memberId) == null || store.endedSessions.contains(memberId)))
			return reply(-100, "请重新登录");
		return h.handle(req);
	}

	private static void parseForm(String s, Request req) throws UnsupportedEncodingException {
		if (s == null || s.isEmpty())
			return;
		for (String pair : s.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0)
				req.params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
	}

	private static void parseMultipart(byte[] body, String boundary, Request req) {
		byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
		// 第一个分隔符前没有 CRLF，补上后每段都以 delim 开头
		byte[] data = new byte[body.length + 2];
		data[0] = '\r';
		data[1] = '\n';
		System.arraycopy(body, 0, data, 2, body.length);
		int pos = indexOf(data, delim, 0);
		while (pos >= 0) {
			int start = pos + delim.length;
			if (start + 2 > data.length || (data[start] == '-' && data[start + 1] == '-'))
				break;
			int headEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
			int next = indexOf(data, delim, headEnd);
			if (headEnd < 0 || next < 0)
				break;
			String head = new String(data, start, headEnd - start, StandardCharsets.UTF_8);
			byte[] content = Arrays.copyOfRange(data, headEnd + 4, next);
			String name = attr(head, "name");
			String filename = attr(head, "filename");
			if (filename != null)
				req.files.add(new Request.Part(name, filename, content));
			else if (name != null)
				req.params.put(name, new String(content, StandardCharsets.UTF_8));
			pos = next;
		}
	}

	private static String attr(String head, String key) {
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
		return m.find() ? m.group(1) : null;
	}

	private static int indexOf(byte[] data, byte[] pat, int from) {
		outer:
		for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
			for (int j = 0; j < pat.length; j++) {
				if (data[i + j] != pat[j])
					continue outer;
			}
			return i;
		}
		return -1;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0; )
			out.write(buf, 0, n);
		return out.toByteArray();
	}

	private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}
}
