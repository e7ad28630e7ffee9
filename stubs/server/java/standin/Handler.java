package standin;

/**
 * One backend method of the stand-in server. Returns the reply envelope, usually built with
 * StandInServer.ok / StandInServer.fail; a String reply is sent as an HTML page.
 */
public interface Handler {
	Object handle(Request req) throws Exception;
}
