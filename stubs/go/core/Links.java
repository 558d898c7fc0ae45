package go.core;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * cet.ICore's links: the web page of the environment's server for each jump type the app asks for.
 * The stand-in shop takes no payment: every order is unpaid unless a test marks it paid.
 */
final class Links {
	/** The web host of each core environment: 0 online, 1 pre, 2 stable, 3 dev (the app's env table) */
	private static final String[] HOSTS = {"https://api.chat.example", "https://pre-im-service.chat.example",
			"http://stable-im-service.chat.example", "http://dev-im-service.chat.example"};
	private static final Map<Long, String> PAGES = new HashMap<>();
	static final long SHOP = 201, ORDER = 206;
	static final Set<String> paidOrders = ConcurrentHashMap.newKeySet();

	static {
		String[] pages = {"101", "agreement/user", "102", "agreement/privacy", "103", "help/sms-code",
				"105", "agreement/third-party", "201", "shop", "202", "complaint/user", "203", "complaint/group",
				"204", "complaint/org", "205", "invite", "206", "shop/order", "207", "e2ee", "208", "org/about",
				"209", "security", "210", "shop/extend", "211", "shop/renewal", "212", "feedback", "213", "password/reset"};
		for (int i = 0; i < pages.length; i += 2) {
			PAGES.put(Long.parseLong(pages[i]), pages[i + 1]);
		}
	}

	private final Core core;

	Links(Core core) {
		this.core = core;
	}

	String host() {
		int env = core.config.getEnvType();
		return HOSTS[env >= 0 && env < HOSTS.length ? env : 0];
	}

	/** addr is the page's parameters as a JSON object; the shop opens outside the app */
	void getJumpUrl(long typ, String addr, cmn.IValueCallback cb) {
		String page = PAGES.get(typ);
		if (page == null) {
			cb.onError(-1, "unknown jump type " + typ);
			return;
		}
		Map<String, String> params = addr == null ? null : new Gson().fromJson(addr, new TypeToken<LinkedHashMap<String, String>>() {}.getType());
		if (params == null) {
			params = new LinkedHashMap<>();
		}
		if (typ == ORDER) {
			params.put("status", paidOrders.contains(params.get("order_id")) ? "paid" : "unpaid");
		}
		StringBuilder url = new StringBuilder(host()).append("/h5/").append(page);
		char sep = '?';
		for (Map.Entry<String, String> e : params.entrySet()) {
			if (e.getValue() != null) {
				url.append(sep).append(encode(e.getKey())).append('=').append(encode(e.getValue()));
				sep = '&';
			}
		}
		cb.onSuccess(Store.json(Store.map("url", url.toString(), "jumpType", typ == SHOP ? 2 : 1)));
	}

	/** A page of the environment's server opens in the app, any other address outside it */
	void transferUrl(String url, cmn.IValueCallback cb) {
		if (url == null || url.isEmpty()) {
			cb.onError(-1, "empty url");
			return;
		}
		cb.onSuccess(Store.json(Store.map("url", url, "jumpType", url.startsWith(host() + "/") ? 1 : 2)));
	}

	private static String encode(String s) {
		try {
			return URLEncoder.encode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
