/*
 * Holds static parsers that turn wire strings into payment kind, payment level, order status and
 * transaction type enums, and declares the two abstract callbacks that subclasses implement for a
 * font request's outcome. Every parser returns null for null input and for any string it does not
 * match exactly.
 */
package app.util5;

import android.graphics.Typeface;

import app.pagination.OrderStatus;
import app.pagination.PaymentKind;
import app.pagination.PaymentLevel;
import app.pagination.TransactionType;

public abstract class FontRequestCallback {
	/**
	 * Matches only the exact strings "pririno", "core" and "pago"; case and surrounding spaces
	 * matter.
	 */
	public static PaymentKind parseKind(final String s) {
		if (s != null) {
			int n = -1;
			// The first switch picks an index by hash and then confirms it with equals, so a
			// different string sharing a hash still leaves n at -1. The second switch maps the
			// index to the enum, so a new value needs a case in both.
			switch (s.hashCode()) {
				default:
					break;
				case -314609313:
					if (s.equals("pririno")) {
						n = 0;
						break;
					}
					break;
				case 3433113:
					if (s.equals("pago")) {
						n = 2;
						break;
					}
					break;
				case 3059615:
					if (s.equals("core")) {
						n = 1;
						break;
					}
					break;
			}
			switch (n) {
				default:
					return null;
				case 2:
					return PaymentKind.PAGO;
				case 1:
					return PaymentKind.CORE;
				case 0:
					return PaymentKind.PRIRINO;
			}
		}
        return null;
	}

	/**
	 * Maps "1" to card, "2" to pririno, "3" to play coins, "5" to cashclub and "11" to "15" to
	 * core. Any other code, including "4", returns null.
	 */
	public static PaymentLevel parseLevel(final String s) {
		if (s != null) {
            int n = -1;
			// Same two-step lookup as parseKind. For example, "12" hashes to 1569, equals matches,
			// n becomes 4, and the second switch returns CORE.
			switch (s.hashCode()) {
				default:
					break;
				case 1572:
					if (s.equals("15")) {
						n = 7;
						break;
					}
					break;
				case 1571:
					if (s.equals("14")) {
						n = 6;
						break;
					}
					break;
				case 53:
					if (s.equals("5")) {
						n = 10;
						break;
					}
					break;
				case 51:
					if (s.equals("3")) {
						n = 2;
						break;
					}
					break;
				case 50:
					if (s.equals("2")) {
						n = 1;
						break;
					}
					break;
				case 49:
					if (s.equals("1")) {
						n = 0;
						break;
					}
					break;
				case 1570:
					if (s.equals("13")) {
						n = 5;
						break;
					}
					break;
				case 1569:
					if (s.equals("12")) {
						n = 4;
						break;
					}
					break;
				case 1568:
					if (s.equals("11")) {
						n = 3;
						break;
					}
					break;
			}
			// Indices 3 through 7 fall through to one return, so every code in that group yields
			// the same level.
			switch (n) {
				default:
					return null;
				case 10:
					return PaymentLevel.CASHCLUB;
				case 7:
				case 6:
				case 5:
				case 4:
				case 3:
					return PaymentLevel.CORE;
				case 2:
					return PaymentLevel.PLAY_COINS;
				case 1:
					return PaymentLevel.PRIRINO;
				case 0:
					return PaymentLevel.CARD;
			}
		}
        return null;
	}

	/**
	 * Matches six lowercase status strings exactly and returns null for anything else.
	 */
	public static OrderStatus parseStatus(final String s) {
		// A string switch throws NullPointerException on null, so the null check must come first.
		if (s != null) {
			switch (s) {
				case "pending": {
					return OrderStatus.PENDING;
				}
				case "ordered": {
					return OrderStatus.ORDERED;
				}
				case "rejected": {
					return OrderStatus.REJECTED;
				}
				case "canceled": {
					return OrderStatus.CANCELED;
				}
				case "accepted": {
					return OrderStatus.ACCEPTED;
				}
				case "new": {
					return OrderStatus.NEW;
				}
				default:
					break;
			}
		}

		return null;
	}

	/**
	 * Maps "vouchers", "payment" and "topup" to transaction types through the same
	 * hash-then-equals lookup; other input gives null.
	 */
	public static TransactionType parseMethod(final String s) {
		if (s != null) {
			int n = -1;
			switch (s.hashCode()) {
				default:
					break;
				case -786681338:
					if (s.equals("payment")) {
						n = 1;
						break;
					}
					break;
				case -1628878971:
					if (s.equals("vouchers")) {
						n = 0;
						break;
					}
					break;
				case 110546608:
					if (s.equals("topup")) {
						n = 2;
						break;
					}
					break;
			}
			switch (n) {
				default:
					return null;
				case 2:
					return TransactionType.TOPUP;
				case 1:
					return TransactionType.PAYMENT;
				case 0:
					return TransactionType.VOUCHERS;
			}
		}
        return null;
	}

	/**
	 * Subclasses receive either an int on failure or the retrieved Typeface with a boolean.
	 */
	public abstract void onFontRequestFailed(final int p0);

	public abstract void onFontRetrieved(final Typeface p0, final boolean p1);
}
