package unnamed;

public interface ResultListener {

	/**
	 * Single callback that receives a Message; the implementer decides how to handle it.
	 */
	void onResult(Message result);
}
