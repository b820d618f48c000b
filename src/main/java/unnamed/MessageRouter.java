/*
 * Filters incoming server messages by world state and shared automation flags, returning true when
 * a message is consumed and must not be handled further. In state 24 it clears the farm and
 * harvest wait flags. In state 23, while the shop loop is active, it swallows retry messages and
 * stops the loop on error messages. During an active event in states 14 to 16 it sends a join
 * request, counts join confirmations, and prunes pending entries that were already sent when a
 * next message arrives.
 */
package unnamed;

import java.util.Enumeration;

import main.GameMidlet;
import main.MenuScreen;
import multime.MultiME;

public final class MessageRouter {

	public static int retryCount;
	public static int skipCount;
	public static int joinCount;
	public static int pendingCount;
	private static boolean awaitingJoin;

	static {
		MultiME.classLoaded("bcy");
		retryCount = 0;
		skipCount = 0;
		joinCount = 0;
		pendingCount = 0;
		awaitingJoin = false;
	}

	public static boolean handleMessage(String message) {
		if (World.state == 24) {
			// With any of the three flags set, the confirm keyword is swallowed in state 24 before
			// the other checks.
			if ((PremiumFlag.enabled || TrialFlag.enabled || DemoFlag.enabled) && message.equals(Keywords.confirmKeyword())) {
				return true;
			}

			boolean isFarmKeyword = message.equals(Keywords.farmKeyword());
			boolean isHarvestKeyword = message.equals(Keywords.harvestKeyword());
			// Both comparisons run before the branch, and a message matching one keyword clears
			// only its own flag.
			if (isFarmKeyword || isHarvestKeyword) {
				if (isFarmKeyword) {
					AutoFlags.pending = false;
				}
				if (isHarvestKeyword) {
					AutoFlags.waiting = false;
				}
				return true;
			}
		}

		if (World.state == 23 && ShopLoop.active) {
			if (message.indexOf(Keywords.retryKeyword1()) != -1 ||
				message.indexOf(Keywords.retryKeyword2()) != -1 ||
				message.indexOf(Keywords.retryKeyword3()) != -1) {
				return true;
			}
			if (message.indexOf(Keywords.errorKeyword1()) != -1 ||
				message.indexOf(Keywords.errorKeyword2()) != -1 ||
				message.indexOf(Keywords.errorKeyword3()) != -1 ||
				message.indexOf(Keywords.errorKeyword4()) != -1) {
				// An error keyword stops the shop loop in ShopLoop. It returns false so the message is
				// still handled elsewhere.
				ShopLoop.active = false;
				return false;
			}
		}

		if (EventState.active && (World.state == 14 || World.state == 15 || World.state == 16)) {
			if (message.equals(Keywords.joinKeyword())) {
				Network.getInstance().send(448, 1);
				awaitingJoin = true;
				return true;
			}

			// A confirm counts as a join confirmation only after a join request was sent. Clearing
			// the flag stops a later confirm from being counted again.
			if (awaitingJoin && message.equals(Keywords.confirmKeyword())) {
				awaitingJoin = false;
				joinCount++;
				BattleContext.getInstance().setTarget(GameMidlet.player.playerId);
				BattleContext.getInstance().update(0, 0);
				return true;
			}

			// Requiring a length over 10 keeps substring(0, 11) in range. A message of 11 or more
			// characters matches when its first 11 characters equal the next keyword.
			if (message.length() > 10 && message.substring(0, 11).equals(Keywords.nextKeyword())) {
				skipCount++;
				if (EventState.retryPending && !EventState.pending.isEmpty()) {
					// Pending entries already present in sent are dropped, and a new sender thread
					// starts only if some remain.
					Enumeration keys = EventState.pending.keys();
					while (keys.hasMoreElements()) {
						Integer key = (Integer) keys.nextElement();
						if (EventState.sent.containsKey(key)) {
							EventState.pending.remove(key);
						}
					}
					if (!EventState.pending.isEmpty()) {
						new PendingRequestSender().start();
					}
				}
				return true;
			}
		}

		return false;
	}

	public static void handleResult(int playerId, int result) {
		// Only a positive result for the local player's id has any effect. It sends a session
		// request, then shows an error message when no event is active, or otherwise sends an
		// action request.
		if (playerId == GameMidlet.player.playerId && result > 0) {
			SessionHandler.getInstance().request(0, 0);
			if (!EventState.active) {
				MenuScreen.showMessage(Strings.errorMessages[2]);
				return;
			}

			ActionSender.getInstance().send(9, (byte) 0, 1);
		}
	}

	public static boolean handleUnitUpdate(BattleContext battle, UnitView view, int damage, short code) {
		// A code of -1 with a view is always consumed. Units of any kind other than 2 or 13 are
		// removed outright. Kinds 2 and 13 stay, marked dead with the damage, and the local
		// player's own unit also updates the battle.
		if (view != null && code == -1) {
			if (view.data.kind != 2 && view.data.kind != 13) {
				Controller.units.removeElement(view);
				return true;
			}
			view.damage = damage;
			view.dead = true;
			view.update(0);

			if (view.data.playerId == GameMidlet.player.playerId) {
				battle.update(1, 0);
			}
			return true;
		}

		return false;
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("bcy");
		retryCount = 0;
		skipCount = 0;
		joinCount = 0;
		pendingCount = 0;
		awaitingJoin = false;
	}

	public static void staticSuperCleaningRoutine() {
		retryCount = 0;
		skipCount = 0;
		joinCount = 0;
		pendingCount = 0;
		awaitingJoin = false;
	}
}
