package handlers;

import com.rentavik.wordle.cards.activities.CardHomeActivity;

/**
 * The daily refresh of the cached card data: stores the response as the first fetch does.
 */
public final class CardDataRefreshResponseHandler extends CardDataResponseHandler {
    public CardDataRefreshResponseHandler(CardHomeActivity activity) {
        super(activity);
    }
}
