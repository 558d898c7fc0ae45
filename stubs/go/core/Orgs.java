package go.core;

final class Orgs {
	private final Core core;

	Orgs(Core core) {
		this.core = core;
	}
}
