package unnamed;

public interface ResultListener {

	/**
	 * Single callback that receives a Response; the implementer decides how to handle it.
	 */
	void onResult(Response result);
}
