/*
 * Stand-in for the credit portal's server (api/mzpappapi.ashx), which can't be had here. It
 * answers getcitylist, searchcompany, getcompanyinfo, getaboutus and addcontact on this
 * machine from its own data file, stubs/portal/portal.json, and keeps what addcontact gets.
 * Start it from the project folder (port 18089 unless given):
 *   mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=portal.PortalServer
 */
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class PortalServer {

	private static final String[] CONTACT_FIELDS = { "ContactName", "Phone", "Email", "MessageType", "Content" };

	private static final int MAX_CONTENT = 500;

	/** What addcontact has received, in order. */
	public final List<Map<String, String>> contacts = new CopyOnWriteArrayList<Map<String, String>>();

	private final JsonObject data;
	private final HttpServer server;

	public PortalServer(int port, String dataFile) throws IOException {
		try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
			data = JsonParser.parseReader(reader).getAsJsonObject();
		}
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/api/mzpappapi.ashx", this::handle);
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 18089;
		new PortalServer(port, "stubs/portal/portal.json");
		System.out.println("portal stand-in on http://127.0.0.1:" + port);
	}

	private void handle(HttpExchange exchange) throws IOException {
		Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
		JsonObject answer;
		switch (String.valueOf(query.get("action"))) {
			case "getcitylist":
				answer = cityList(query.get("provinceid"));
				break;
			case "searchcompany":
				answer = searchCompany(query);
				break;
			case "getcompanyinfo":
				answer = companyInfo(query.get("id"));
				break;
			case "getaboutus":
				answer = answer(true, null);
				answer.add("obj", data.get("about"));
				break;
			case "addcontact":
				answer = addContact(query);
				break;
			default:
				answer = answer(false, "未知操作");
		}
		byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/** provinceid 0: the provinces; else that province's cities. */
	private JsonObject cityList(String provinceId) {
		JsonArray list = new JsonArray();
		for (JsonElement element : data.getAsJsonArray("provinces")) {
			JsonObject province = element.getAsJsonObject();
			if ("0".equals(provinceId)) {
				list.add(pick(province, "Id", "Name"));
			} else if (province.get("Id").getAsString().equals(provinceId)) {
				list = province.getAsJsonArray("cities");
			}
		}
		if (list.size() == 0) {
			return answer(false, "地区不存在");
		}
		JsonObject answer = answer(true, null);
		answer.add("list", list);
		return answer;
	}

	/** The companies of one city whose name holds the keyword, a page at a time; count is all of them. */
	private JsonObject searchCompany(Map<String, String> query) {
		String regionId = query.get("regionId");
		String keyword = query.get("keyword") == null ? "" : query.get("keyword");
		if (regionId == null || regionId.isEmpty()) {
			return answer(false, "请选择地区");
		}
		int pageSize;
		int pageIndex;
		try {
			pageSize = Integer.parseInt(query.get("pageSize"));
			pageIndex = Integer.parseInt(query.get("pageIndex"));
		} catch (NumberFormatException e) {
			return answer(false, "分页参数错误");
		}
		if (pageSize < 1 || pageIndex < 1) {
			return answer(false, "分页参数错误");
		}
		JsonArray matches = new JsonArray();
		for (JsonElement element : data.getAsJsonArray("companies")) {
			JsonObject company = element.getAsJsonObject();
			if (company.get("RegionId").getAsString().equals(regionId)
					&& company.get("Name").getAsString().contains(keyword)) {
				matches.add(pick(company, "Id", "Name", "CreditRate"));
			}
		}
		JsonArray page = new JsonArray();
		for (long i = (long) (pageIndex - 1) * pageSize; i < Math.min(matches.size(), (long) pageIndex * pageSize); i++) {
			page.add(matches.get((int) i));
		}
		JsonObject answer = answer(true, null);
		answer.addProperty("count", matches.size());
		answer.add("list", page);
		return answer;
	}

	private JsonObject companyInfo(String id) {
		for (JsonElement element : data.getAsJsonArray("companies")) {
			JsonObject company = element.getAsJsonObject();
			if (company.get("Id").getAsString().equals(id)) {
				JsonObject answer = company.deepCopy();
				answer.addProperty("rel", true);
				return answer;
			}
		}
		return answer(false, "未找到该企业");
	}

	private JsonObject addContact(Map<String, String> query) {
		Map<String, String> contact = new HashMap<String, String>();
		for (String field : CONTACT_FIELDS) {
			String value = query.get(field);
			if (value == null || value.trim().isEmpty()) {
				return answer(false, "请填写完整的留言信息");
			}
			contact.put(field, value);
		}
		if (contact.get("Content").length() > MAX_CONTENT) {
			return answer(false, "留言内容不能超过" + MAX_CONTENT + "字");
		}
		contacts.add(contact);
		return answer(true, "留言成功，感谢您的反馈");
	}

	private static JsonObject answer(boolean rel, String msg) {
		JsonObject answer = new JsonObject();
		answer.addProperty("rel", rel);
		answer.addProperty("msg", msg);
		return answer;
	}

	private static JsonObject pick(JsonObject from, String... names) {
		JsonObject picked = new JsonObject();
		for (String name : names) {
			picked.add(name, from.get(name));
		}
		return picked;
	}

	private static Map<String, String> parse(String rawQuery) {
		Map<String, String> query = new HashMap<String, String>();
		for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
			int eq = pair.indexOf('=');
			String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
			query.put(name, eq < 0 ? null : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
		return query;
	}
}
