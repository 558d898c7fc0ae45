package go.core;

/**
 * The billing stand-in's one way to pay: nothing is bought unless a test calls this. A package
 * bought here is what the org-creation screen offers (org getResourceList) and what an org made
 * with it takes its expiry and member quota from.
 */
public final class Shop {
	private Shop() {
	}

	/** Buys an org package for the user with this phone number; returns the package's id */
	public static String buyPackage(String phone, int days, int memberQuota) {
		Store store = Store.get();
		synchronized (store) {
			Store.User u = store.userByPhone(phone);
			if (u == null) {
				throw new IllegalArgumentException("no user with phone " + phone);
			}
			String id = store.newId();
			u.packages.put(id, new long[] {System.currentTimeMillis() + days * Orgs.DAY, memberQuota});
			return id;
		}
	}

	/** Pays the order of an org its owner made without a package: the org then waits to be activated with these terms */
	public static void payOrder(String phone, String orgId, int days, int memberQuota) {
		Store store = Store.get();
		synchronized (store) {
			Store.Org o = store.orgs.get(orgId);
			Store.User u = store.userByPhone(phone);
			if (o == null || o.orderId == null || u == null || !u.id.equals(o.ownerId)) {
				throw new IllegalArgumentException("no unpaid organisation " + orgId + " of phone " + phone);
			}
			u.packages.put(orgId, new long[] {System.currentTimeMillis() + days * Orgs.DAY, memberQuota});
			Links.paidOrders.add(o.orderId);
		}
	}
}
