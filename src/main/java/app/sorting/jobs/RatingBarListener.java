/*
 * Stores the user's rating, rounded to a whole number, into a shared int holder.
 */
package app.sorting.jobs;

import android.widget.RatingBar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class RatingBarListener implements RatingBar.OnRatingBarChangeListener {
    public final Ref.IntRef ratingValue;

    public RatingBarListener(Ref.IntRef ratingHolder) {
        this.ratingValue = ratingHolder;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        Ref.IntRef ratingHolder = this.ratingValue;
        Intrinsics.checkNotNullParameter(ratingHolder, "$ratingValue");
        // Changes not made by the user, such as setRating from code, leave the holder unchanged.
        if (fromUser) {
            // A NaN rating is rejected with an exception instead of being rounded.
            if (Float.isNaN(rating)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            // Math.round rounds halves up, so 3.5 becomes 4 and 2.49 becomes 2.
            ratingHolder.element = Math.round(rating);
        }
    }
}
