package go.core;

final class Messages {
	private final Core core;
	final Convs convs;

	Messages(Core core) {
		this.core = core;
		convs = new Convs(core);
	}
}
