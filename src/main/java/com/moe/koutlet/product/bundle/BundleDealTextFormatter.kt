/*
 * Builds the display text for bundle deals from a BundleDealBean's formula tiers and a cart's
 * CartBundleInfoBean. Each deal kind (percent discount, fixed amount discount, special price, and
 * any other type) has its own Android string template. The build...Spannable methods fill a
 * template and then find each inserted number in the result. applyHighlightSpan colours each
 * number it finds. The join... methods and describeBundleDeal return plain strings with one
 * template per tier. buildCartBundleHint picks a cart hint from the threshold type, discount type,
 * and progress towards the next tier, and looks up the next tier's value with
 * findValueAtNextThreshold.
 */
package com.moe.koutlet.product.bundle

import format.PriceFormatter
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.StringIds
import com.moe.koutlet.index.cart.entity.CartBundleInfoBean
import com.moe.koutlet.product.bundle.entity.ProductBundleDealConst.DISCOUNT_AMOUNT
import com.moe.koutlet.product.bundle.entity.ProductBundleDealConst.DISCOUNT_PERCENT
import com.moe.koutlet.product.bundle.entity.ProductBundleDealConst.FULL_PIECE
import com.moe.koutlet.product.bundle.entity.ProductBundleDealConst.SUIT_SPECIAL_PRICE
import com.moe.koutlet.product.bundle.entity.BundleDealBean

/**
 * Stateless singleton, so every method can be called from any screen with only a Context and a
 * bean, and no call order is required.
 */
object BundleDealTextFormatter {

    /**
     * Highlights the threshold and value in a special-price deal. The threshold is inserted as its
     * raw string and only the value goes through PriceFormatter. The formula must have at least
     * one tier, because both branches read formula[0].
     */
    fun buildThresholdValueSpannable(context: Context, bundle: BundleDealBean): SpannableString {

        // With exactly one tier there is no range, so the single-tier template shows that tier's
        // threshold and value; any other size falls through to the range template.
        if (bundle.formula.size == 1) {
            val threshold = bundle.formula[0].threshold
            val value = PriceFormatter.formatPrice(bundle.formula[0].value.toInt())

            val template = context.getString(
                StringIds.bundlePriceTier,
                threshold,
                value
            )

            // indexOf returns the first match in the filled template, so each inserted piece must
            // appear there word for word. If the threshold text also appears earlier in the
            // template, the highlight lands on that earlier text.
            val thresholdStart = template.indexOf(threshold)
            val valueStart = template.indexOf(value!!)

            val spannable = SpannableString(template)
            applyHighlightSpan(spannable, context, thresholdStart, threshold)
            applyHighlightSpan(spannable, context, valueStart, value)

            return spannable
        }
        // Only the first and last tiers are used; middle tiers do not appear in the range text.
        // For formula [("2","100"), ("3","150"), ("5","200")] the range is built from "2"/100 and
        // "5"/200.
        val firstThreshold = bundle.formula[0].threshold
        val firstValue = PriceFormatter.formatPrice(bundle.formula[0].value.toInt())

        val lastThreshold = bundle.formula[bundle.formula.size - 1].threshold
        val lastValue = PriceFormatter.formatPrice(bundle.formula[bundle.formula.size - 1].value.toInt())

        // The four arguments go into the range template in this order: first threshold, first
        // value, last threshold, last value. The template's placeholders must follow the same
        // order.
        val template = context.getString(
            StringIds.bundlePriceRange,
            firstThreshold, firstValue,
            lastThreshold, lastValue
        )

        // Each piece is located independently with indexOf. Two equal strings, such as identical
        // first and last values, therefore give the same index and highlight the same text twice.
        val firstTIndex = template.indexOf(firstThreshold)
        val firstVIndex = template.indexOf(firstValue!!)
        val lastTIndex = template.indexOf(lastThreshold)
        val lastVIndex = template.indexOf(lastValue!!)

        val spannable = SpannableString(template)
        applyHighlightSpan(spannable, context, firstTIndex, firstThreshold)
        applyHighlightSpan(spannable, context, firstVIndex, firstValue)
        applyHighlightSpan(spannable, context, lastTIndex, lastThreshold)
        applyHighlightSpan(spannable, context, lastVIndex, lastValue)

        return spannable
    }

    /**
     * Returns every tier as plain text, not only the first and last, by filling the single-tier
     * price template once per tier. An empty formula gives an empty string.
     */
    fun joinThresholdValueStrings(context: Context, bundle: BundleDealBean) : String {

        val tierList = mutableListOf<String>()

        for (item in bundle.formula) {

            // For FULL_PIECE thresholds the threshold string is shown as is. Otherwise it is
            // parsed with toInt() and shown as a price, so it must be whole-number text or toInt()
            // throws NumberFormatException.
            val threshold = if (bundle.thresholdType == FULL_PIECE) {
                item.threshold
            } else {
                PriceFormatter.formatPrice(item.threshold.toInt())
            }

            val value = PriceFormatter.formatPrice(item.value.toInt())

            val template = context.getString(
                StringIds.bundlePriceTier,
                threshold, value
            )

            tierList.add(template)
        }


        // Tiers are joined with a bare comma and no space. Two tiers "A" and "B" give "A,B", and a
        // single tier gives its text alone.
        return tierList.joinToString(separator = ",")
    }

    /**
     * Same shape as buildThresholdValueSpannable, except that thresholds are also formatted as
     * prices and the multi-tier case uses the bundleAmountPriceRange template. buildDealSpannable
     * calls it for special-price deals whose threshold type is not FULL_PIECE.
     */
    fun buildQuantityRangeSpannable(context: Context, bundle: BundleDealBean): SpannableString {

        if (bundle.formula.size == 1) {
            // Both threshold and value go through toInt() first, so both must be whole-number
            // strings.
            val threshold = PriceFormatter.formatPrice(bundle.formula[0].threshold.toInt())
            val value = PriceFormatter.formatPrice(bundle.formula[0].value.toInt())

            val template = context.getString(
                StringIds.bundlePriceTier,
                threshold, value
            )

            // formatPrice returns a nullable String here, so the results are asserted non-null
            // before they are searched for in the template.
            val thresholdStart = template.indexOf(threshold!!)
            val valueStart = template.indexOf(value!!)

            val spannable = SpannableString(template)
            applyHighlightSpan(spannable, context, thresholdStart, threshold)
            applyHighlightSpan(spannable, context, valueStart, value)

            return spannable
        }
        // Like the other range builders, this reads only formula[0] and the last element, whatever
        // the tier count.
        val firstThreshold = PriceFormatter.formatPrice(
            bundle.formula[0].threshold.toInt()
        )
        val firstValue = PriceFormatter.formatPrice(
            bundle.formula[0].value.toInt()
        )

        val lastThreshold = PriceFormatter.formatPrice(
            bundle.formula[bundle.formula.size - 1].threshold.toInt()
        )
        val lastValue = PriceFormatter.formatPrice(
            bundle.formula[bundle.formula.size - 1].value.toInt()
        )


        // Four arguments in the order first threshold, first value, last threshold, last value,
        // all formatted as prices.
        val template = context.getString(
            StringIds.bundleAmountPriceRange,
            firstThreshold, firstValue,
            lastThreshold, lastValue
        )

        val firstTIndex = template.indexOf(firstThreshold!!)
        val firstVIndex = template.indexOf(firstValue!!)
        val lastTIndex = template.indexOf(lastThreshold!!)
        val lastVIndex = template.indexOf(lastValue!!)

        val spannable = SpannableString(template)
        applyHighlightSpan(spannable, context, firstTIndex, firstThreshold)
        applyHighlightSpan(spannable, context, firstVIndex, firstValue)
        applyHighlightSpan(spannable, context, lastTIndex, lastThreshold)
        applyHighlightSpan(spannable, context, lastVIndex, lastValue)

        return spannable
    }

    /**
     * Builds the highlighted text for percent and fixed-amount discounts. The threshold is raw for
     * FULL_PIECE and a price otherwise. The value gets a "%" suffix for DISCOUNT_PERCENT and is
     * price-formatted for any other discount type.
     */
    fun buildDiscountSpannable(context: Context, bundle: BundleDealBean): SpannableString {

        if (bundle.formula.size == 1) {

            // The threshold type only controls how the threshold is shown; the discount type
            // separately controls how the value is shown.
            val threshold = if (bundle.thresholdType == FULL_PIECE) {
                bundle.formula[0].threshold
            } else {
                PriceFormatter.formatPrice(bundle.formula[0].threshold.toInt())
            }

            // Percent values are joined to "%" as text without parsing. A value "15" becomes
            // "15%", and a value "15.5" stays "15.5%".
            val value = if (bundle.discountType == DISCOUNT_PERCENT) {
                bundle.formula[0].value + "%"
            } else {
                PriceFormatter.formatPrice(bundle.formula[0].value.toInt())
            }

            val template = context.getString(
                StringIds.bundleDiscountTier,
                threshold,
                value
            )

            val thresholdStart = template.indexOf(threshold!!)
            val valueStart = template.indexOf(value!!)

            // Built only after both indexes have been computed, because the span offsets point
            // into this same template text.
            val spannable =
                SpannableString(template)
            applyHighlightSpan(spannable, context, thresholdStart, threshold)
            applyHighlightSpan(spannable, context, valueStart, value)

            return spannable
        }

        // The multi-tier case needs the first threshold but not the last one, because the discount
        // range template takes only three arguments.
        val firstThreshold = if (bundle.thresholdType == FULL_PIECE) {
            bundle.formula[0].threshold
        } else {
            PriceFormatter.formatPrice(bundle.formula[0].threshold.toInt())
        }

        val firstValue = if (bundle.discountType == DISCOUNT_PERCENT) {
            bundle.formula[0].value + "%"
        } else {
            PriceFormatter.formatPrice(bundle.formula[0].value.toInt())
        }

        // The last value uses the same percent-or-price rule as the first, so both ends of the
        // range read the same way.
        val lastValue = if (bundle.discountType == DISCOUNT_PERCENT) {
            bundle.formula[bundle.formula.size - 1].value + "%"
        } else {
            PriceFormatter.formatPrice(bundle.formula[bundle.formula.size - 1].value.toInt())
        }

        // Arguments go in the order first threshold, first value, last value, matching the three
        // placeholders of bundleDiscountRange.
        val template = context.getString(
            StringIds.bundleDiscountRange,
            firstThreshold, firstValue,
            lastValue
        )

        // Three highlights, not four, because the last threshold is never put into this template.
        val firstTIndex = template.indexOf(firstThreshold!!)
        val firstVIndex = template.indexOf(firstValue!!)
        val lastVIndex = template.indexOf(lastValue!!)

        val spannable = SpannableString(template)
        applyHighlightSpan(spannable, context, firstTIndex, firstThreshold)
        applyHighlightSpan(spannable, context, firstVIndex, firstValue)
        applyHighlightSpan(spannable, context, lastVIndex, lastValue)

        return spannable
    }

    /**
     * Plain-text counterpart of buildDiscountSpannable covering every tier. For example, a
     * FULL_PIECE percent deal with tiers ("2","10") and ("3","20") gives tier("2","10%") + "," +
     * tier("3","20%").
     */
    fun joinDiscountStrings(context: Context, bundle: BundleDealBean): String {

        val tierList = mutableListOf<String>()

        for (item in bundle.formula) {

            val threshold = if (bundle.thresholdType == FULL_PIECE) {
                item.threshold
            } else {
                PriceFormatter.formatPrice(item.threshold.toInt())
            }

            val value = if (bundle.discountType == DISCOUNT_PERCENT) {
                item.value + "%"
            } else {
                PriceFormatter.formatPrice(item.value.toInt())
            }

            val tierText = context.getString(
                StringIds.bundleDiscountTier,
                threshold,
                value
            )

            tierList.add(tierText)
        }

        return tierList.joinToString(separator = ",")
    }

    /**
     * Handles deal types outside the percent, amount and special-price cases. Threshold and value
     * are inserted as their raw strings, with no price formatting and no suffix.
     */
    fun buildSingleTierSpannable(context: Context, bundle: BundleDealBean): SpannableString {

        if (bundle.formula.size == 1) {
            val firstThreshold = bundle.formula[0].threshold
            val firstValue = bundle.formula[0].value

            val template = context.getString(
                StringIds.bundleFreeTier,
                firstThreshold,
                firstValue
            )

            val tIndex = template.indexOf(firstThreshold)
            val vIndex = template.indexOf(firstValue)

            val spannable = SpannableString(template)
            applyHighlightSpan(spannable, context, tIndex, firstThreshold)
            applyHighlightSpan(spannable, context, vIndex, firstValue)

            return spannable
        }

        // This type has no range template, so a formula with zero tiers or more than one tier
        // gives an empty SpannableString rather than an exception.
        return SpannableString("")
    }

    /**
     * Plain-text description used where no styling is needed. Percent and amount deals share
     * joinDiscountStrings, and special-price deals use joinThresholdValueStrings.
     */
    fun describeBundleDeal(context: Context, bundle: BundleDealBean) : String {

        val descriptionString = when (bundle.discountType) {

            // % discount
            DISCOUNT_PERCENT -> {
                joinDiscountStrings(context, bundle)
            }

            // fixed amount discount
            DISCOUNT_AMOUNT -> {
                joinDiscountStrings(context, bundle)

            }

            //conditional price
            SUIT_SPECIAL_PRICE -> {
                joinThresholdValueStrings(context, bundle)
            }

            else -> {
                // Any other type reuses the spannable builder and drops its spans. A formula that
                // does not have exactly one tier therefore gives an empty string here.
                buildSingleTierSpannable(context, bundle).toString()
            }
        }

        return descriptionString
    }

    /**
     * Chooses the cart hint in three steps: by threshold type, then by discount type, then by cart
     * progress. Missing next-tier data gives a summary. selectNum 0 gives the opening tier text.
     * Otherwise the text shows the gap to the next tier, and the already earned discount is added
     * only when it is non-zero. A null context leaves every getString call unevaluated.
     */
    fun buildCartBundleHint(
        context: Context?,
        bean: CartBundleInfoBean
    ): String {

        // Stays null if context is null, because each assignment uses context?.getString. The
        // final return turns that into an empty string.
        var hint: String? = null

        // On this branch nextThreshold and gapToNextThreshold go into the templates unformatted.
        // The else branch formats them as prices.
        if (bean.bundledRule.thresholdType == FULL_PIECE) {

            val formula = bean.bundledRule.formula

            when (bean.bundledRule.discountType) {

                DISCOUNT_PERCENT -> {
                    // With no next threshold or no gap there is no next tier to aim for, so the
                    // hint reports how many items are selected and the discount earned so far.
                    if (bean.nextThreshold == null
                        || bean.gapToNextThreshold == null
                    ) {
                        hint = context?.getString(
                            StringIds.bundleSelectedDiscount,
                            bean.selectNum.toString(),
                            PriceFormatter.formatAmount(bean.discount)
                        )
                    } else {

                        // Nothing selected yet, so the hint shows the first tier to reach. With
                        // several tiers it also names the last tier's value as the best offer.
                        if (bean.selectNum == 0) {
                            hint = if (formula.size == 1) {
                                context?.getString(
                                    StringIds.bundleDiscountTier,
                                    bean.nextThreshold,
                                    findValueAtNextThreshold(bean) + "%"
                                )
                            } else {
                                context?.getString(
                                    StringIds.bundleDiscountRange,
                                    bean.nextThreshold,
                                    findValueAtNextThreshold(bean) + "%",
                                    formula[formula.size - 1].value + "%"
                                )
                            }
                        } else {

                            // The discount is compared exactly with 0.0. Any non-zero amount,
                            // however small, switches to the template that also lists the discount
                            // already earned.
                            if (bean.discount == 0.0) {
                                hint = context?.getString(
                                    StringIds.bundleDiscountGap,
                                    bean.gapToNextThreshold,
                                    findValueAtNextThreshold(bean) + "%"
                                )
                            } else {
                                hint = context?.getString(
                                    StringIds.bundleDiscountGapWithDiscount,
                                    PriceFormatter.formatAmount(bean.discount),
                                    bean.gapToNextThreshold,
                                    findValueAtNextThreshold(bean) + "%"
                                )
                            }
                        }
                    }
                }

                // Same decision tree as the percent case. The only difference is that tier values
                // are parsed to Int and shown as prices instead of getting a "%" suffix.
                DISCOUNT_AMOUNT -> {
                    if (bean.nextThreshold == null
                        || bean.gapToNextThreshold == null
                    ) {
                        hint = context?.getString(
                            StringIds.bundleSelectedDiscount,
                            bean.selectNum.toString(),
                            PriceFormatter.formatAmount(bean.discount)
                        )
                    } else {

                        if (bean.selectNum == 0) {
                            hint = if (formula.size == 1) {
                                context?.getString(
                                    StringIds.bundleDiscountTier,
                                    bean.nextThreshold,
                                    PriceFormatter.formatPrice(
                                        findValueAtNextThreshold(bean)?.toInt()
                                    )
                                )
                            } else {
                                context?.getString(
                                    StringIds.bundleDiscountRange,
                                    bean.nextThreshold,
                                    PriceFormatter.formatPrice(
                                        findValueAtNextThreshold(bean)?.toInt()
                                    ),
                                    PriceFormatter.formatPrice(
                                        formula[formula.size - 1].value.toInt()
                                    )
                                )
                            }
                        } else {

                            if (bean.discount == 0.0) {
                                hint = context?.getString(
                                    StringIds.bundleDiscountGap,
                                    bean.gapToNextThreshold,
                                    PriceFormatter.formatPrice(
                                        findValueAtNextThreshold(bean)?.toInt()
                                    )
                                )
                            } else {
                                hint = context?.getString(
                                    StringIds.bundleDiscountGapWithDiscount,
                                    PriceFormatter.formatAmount(bean.discount),
                                    bean.gapToNextThreshold,
                                    PriceFormatter.formatPrice(
                                        findValueAtNextThreshold(bean)?.toInt()
                                    )
                                )
                            }
                        }
                    }
                }

                // Special-price deals use the bundlePrice... templates. The range form also names
                // the last tier's threshold, which stays raw on this FULL_PIECE branch.
                SUIT_SPECIAL_PRICE -> {
                    if (bean.nextThreshold == null
                        || bean.gapToNextThreshold == null
                    ) {
                        hint = context?.getString(
                            StringIds.bundleSelectedDiscount,
                            bean.selectNum.toString(),
                            PriceFormatter.formatAmount(bean.discount)
                        )
                    } else {

                        if (bean.selectNum == 0) {
                            hint = if (formula.size == 1) {
                                context?.getString(
                                    StringIds.bundlePriceNext,
                                    bean.nextThreshold,
                                    PriceFormatter.formatPrice(
                                        findValueAtNextThreshold(bean)?.toInt()
                                    )
                                )
                            } else {
                                context?.getString(
                                    StringIds.bundlePriceNextRange,
                                    bean.nextThreshold,
                                    PriceFormatter.formatPrice(
                                        findValueAtNextThreshold(bean)?.toInt()
                                    ),
                                    formula[formula.size - 1].threshold,
                                    PriceFormatter.formatPrice(
                                        formula[formula.size - 1].value.toInt()
                                    )
                                )
                            }
                        } else {

                            if (bean.discount == 0.0) {
                                hint = context?.getString(
                                    StringIds.bundlePriceGap,
                                    bean.gapToNextThreshold,
                                    PriceFormatter.formatPrice(
                                        findValueAtNextThreshold(bean)?.toInt()
                                    )
                                )
                            } else {
                                hint = context?.getString(
                                    StringIds.bundlePriceGapWithDiscount,
                                    PriceFormatter.formatAmount(bean.discount),
                                    bean.gapToNextThreshold,
                                    PriceFormatter.formatPrice(
                                        findValueAtNextThreshold(bean)?.toInt()
                                    )
                                )
                            }
                        }
                    }
                }

                else -> {
                    // Covers every remaining discount type on the FULL_PIECE side. Its summary
                    // reports the selected count and the free count, with a missing freeNum shown
                    // as "0", instead of a discount amount.
                    if (bean.nextThreshold == null
                        || bean.gapToNextThreshold == null
                    ) {
                        hint = context?.getString(
                            StringIds.bundleFreeSelected,
                            bean.selectNum.toString(),
                            (bean.freeNum ?: 0).toString()
                        )
                    } else {

                        // When nothing is selected, the first reachable tier is shown with raw
                        // strings and no single-versus-range split, because this deal type has
                        // only a single-tier template.
                        if (bean.selectNum == 0) {
                            hint = context?.getString(
                                StringIds.bundleFreeTier,
                                bean.nextThreshold,
                                findValueAtNextThreshold(bean)
                            )
                        } else {

                            // Copied into a local so the null and zero checks apply to a stable
                            // value. A freeNum of null or 0 both choose the template without a
                            // free count.
                            val freeNum = bean.freeNum
                            if (freeNum != null && freeNum != 0) {
                                hint = context?.getString(
                                    StringIds.bundleFreeGapWithCount,
                                    (bean.freeNum ?: 0).toString(),
                                    bean.gapToNextThreshold,
                                    findValueAtNextThreshold(bean)
                                )
                            } else {
                                hint = context?.getString(
                                    StringIds.bundleFreeGap,
                                    bean.gapToNextThreshold,
                                    findValueAtNextThreshold(bean)
                                )
                            }
                        }
                    }
                }
            }
        } else {

            // Here thresholds and gaps are shown as prices via toInt().
            val formula = bean.bundledRule.formula
            // Non-FULL_PIECE deals show thresholds and gaps as prices. There is no separate
            // SUIT_SPECIAL_PRICE case here, so special-price and all other types go to the else
            // branch.
            when (bean.bundledRule.discountType) {

                DISCOUNT_PERCENT -> {
                    if (bean.nextThreshold == null
                        || bean.gapToNextThreshold == null
                    ) {

                        // With no next tier, the hint names the last tier's threshold as a price
                        // plus the discount earned. This reads the last formula element, so the
                        // formula must not be empty here.
                        hint = context?.getString(
                            StringIds.bundleLastThresholdDiscount,
                            PriceFormatter.formatPrice(
                                formula[formula.size - 1].threshold.toInt()
                            ),
                            PriceFormatter.formatAmount(bean.discount)
                        )
                    } else {

                        if (bean.selectNum == 0) {
                            // The earlier null check on nextThreshold and gapToNextThreshold is
                            // what makes the !! assertions in this else branch hold. Both strings
                            // must still be whole numbers for toInt().
                            hint = if (formula.size == 1) {
                                context?.getString(
                                    StringIds.bundleDiscountTier,
                                    PriceFormatter.formatPrice(bean.nextThreshold!!.toInt()),
                                    findValueAtNextThreshold(bean) + "%"
                                )
                            } else {
                                context?.getString(
                                    StringIds.bundleDiscountRange,
                                    PriceFormatter.formatPrice(bean.nextThreshold!!.toInt()),
                                    findValueAtNextThreshold(bean) + "%",
                                    formula[formula.size - 1].value + "%"
                                )
                            }
                        } else {

                            // Same exact 0.0 test as the FULL_PIECE side, but the gap is parsed
                            // with toInt() and shown as a price.
                            if (bean.discount == 0.0) {
                                hint = context?.getString(
                                    StringIds.bundleDiscountGap,
                                    PriceFormatter.formatPrice(bean.gapToNextThreshold!!.toInt()),
                                    findValueAtNextThreshold(bean) + "%"
                                )
                            } else {
                                hint = context?.getString(
                                    StringIds.bundleDiscountGapWithDiscount,
                                    PriceFormatter.formatAmount(bean.discount),
                                    PriceFormatter.formatPrice(bean.gapToNextThreshold!!.toInt()),
                                    findValueAtNextThreshold(bean) + "%"
                                )
                            }
                        }
                    }
                }

                // Mirrors the percent case with price-formatted values. A next threshold of "100"
                // with a matching tier value "20" shows both through formatPrice.
                DISCOUNT_AMOUNT -> {
                    if (bean.nextThreshold == null
                        || bean.gapToNextThreshold == null
                    ) {

                        hint = context?.getString(
                            StringIds.bundleLastThresholdDiscount,
                            PriceFormatter.formatPrice(
                                formula[formula.size - 1].threshold.toInt()
                            ),
                            PriceFormatter.formatAmount(bean.discount)
                        )
                    } else {

                        if (bean.selectNum == 0) {
                            hint = if (formula.size == 1) {
                                context?.getString(
                                    StringIds.bundleDiscountTier,
                                    PriceFormatter.formatPrice(
                                        bean.nextThreshold!!.toInt()
                                    ),
                                    PriceFormatter.formatPrice(
                                        findValueAtNextThreshold(bean)?.toInt()
                                    )
                                )
                            } else {
                                context?.getString(
                                    StringIds.bundleDiscountRange,
                                    PriceFormatter.formatPrice(
                                        bean.nextThreshold!!.toInt()
                                    ),
                                    PriceFormatter.formatPrice(
                                        findValueAtNextThreshold(bean)?.toInt()
                                    ),
                                    PriceFormatter.formatPrice(
                                        formula[formula.size - 1].value.toInt()
                                    )
                                )
                            }
                        } else {

                            if (bean.discount == 0.0) {
                                hint = context?.getString(
                                    StringIds.bundleDiscountGap,
                                    PriceFormatter.formatPrice(
                                        bean.gapToNextThreshold!!.toInt()
                                    ),
                                    PriceFormatter.formatPrice(
                                        findValueAtNextThreshold(bean)?.toInt()
                                    )
                                )
                            } else {
                                hint = context?.getString(
                                    StringIds.bundleDiscountGapWithDiscount,
                                    PriceFormatter.formatAmount(bean.discount),
                                    PriceFormatter.formatPrice(
                                        bean.gapToNextThreshold!!.toInt()
                                    ),
                                    PriceFormatter.formatPrice(
                                        findValueAtNextThreshold(bean)?.toInt()
                                    )
                                )
                            }
                        }
                    }
                }

                else -> {
                    // Also catches SUIT_SPECIAL_PRICE on this side. That is why the summary uses
                    // bundleLastThresholdDiscount and the tier texts use the bundlePrice...
                    // templates.
                    if (bean.nextThreshold == null
                        || bean.gapToNextThreshold == null
                    ) {

                        hint = context?.getString(
                            StringIds.bundleLastThresholdDiscount,
                            PriceFormatter.formatPrice(
                                formula[formula.size - 1].threshold.toInt()
                            ),
                            PriceFormatter.formatAmount(bean.discount)
                        )
                    } else {

                        if (bean.selectNum == 0) {
                            hint = if (formula.size == 1) {
                                context?.getString(
                                    StringIds.bundlePriceNext,
                                    PriceFormatter.formatPrice(
                                        bean.nextThreshold!!.toInt()
                                    ),
                                    PriceFormatter.formatPrice(
                                        findValueAtNextThreshold(bean)?.toInt()
                                    )
                                )
                            } else {
                                // Four price-formatted arguments: next threshold, its value, the
                                // last tier's threshold, and the last tier's value, in that order.
                                context?.getString(
                                    StringIds.bundlePriceNextRange,
                                    PriceFormatter.formatPrice(
                                        bean.nextThreshold!!.toInt()
                                    ),
                                    PriceFormatter.formatPrice(
                                        findValueAtNextThreshold(bean)?.toInt()
                                    ),
                                    PriceFormatter.formatPrice(
                                        formula[formula.size - 1].threshold.toInt()
                                    ),
                                    PriceFormatter.formatPrice(
                                        formula[formula.size - 1].value.toInt()
                                    )
                                )
                            }
                        } else {

                            if (bean.discount == 0.0) {
                                hint = context?.getString(
                                    StringIds.bundlePriceGap,
                                    PriceFormatter.formatPrice(
                                        bean.gapToNextThreshold!!.toInt()
                                    ),
                                    PriceFormatter.formatPrice(
                                        findValueAtNextThreshold(bean)?.toInt()
                                    )
                                )
                            } else {
                                hint = context?.getString(
                                    StringIds.bundlePriceGapWithDiscount,
                                    PriceFormatter.formatAmount(bean.discount),
                                    PriceFormatter.formatPrice(
                                        bean.gapToNextThreshold!!.toInt()
                                    ),
                                    PriceFormatter.formatPrice(
                                        findValueAtNextThreshold(bean)?.toInt()
                                    )
                                )

                            }
                        }
                    }
                }
            }
        }

        // A null hint, which comes only from a null context, becomes an empty string, so callers
        // always get a non-null String.
        return hint ?: ""
    }

    /**
     * Chooses the spannable builder from the discount type. Percent and amount share
     * buildDiscountSpannable. Special price splits by threshold type, with raw thresholds for
     * FULL_PIECE and price-formatted thresholds otherwise. Every other type goes to the
     * single-tier builder.
     */
    fun buildDealSpannable(context: Context, bundle: BundleDealBean) : SpannableString {

        val spannable = when (bundle.discountType) {

            // % discount
            DISCOUNT_PERCENT -> {
                buildDiscountSpannable(context, bundle)
            }

            // fixed amount discount
            DISCOUNT_AMOUNT -> {
                buildDiscountSpannable(context, bundle)
            }

            //conditional price
            SUIT_SPECIAL_PRICE -> {
                // Only special-price deals branch on the threshold type here. The discount builder
                // handles the threshold type inside itself.
                if (bundle.thresholdType == FULL_PIECE) {
                    buildThresholdValueSpannable(context, bundle)
                } else {
                    buildQuantityRangeSpannable(context, bundle)
                }

            }

            else -> {
                buildSingleTierSpannable(context, bundle)
            }
        }

        return spannable
    }


    /**
     * Returns the value of the first formula tier whose threshold string equals nextThreshold, or
     * null when none matches or nextThreshold is null. The match is exact text, so "2" and "2.0"
     * do not match.
     */
    fun findValueAtNextThreshold(bean: CartBundleInfoBean): String? {
        return bean
            .bundledRule
            .formula
            .firstOrNull { value ->
                value
                    .threshold == bean
                        .nextThreshold
            }
            ?.value
    }

    /**
     * Colours a range of sp with the bundleHighlight colour resource. The range starts at index
     * and covers str.length characters; for example, index 4 and "12.00" colour characters 4 to 8.
     * The index must come from searching the same text that sp wraps.
     */
    fun applyHighlightSpan(
        sp: SpannableString,
        context: Context,
        index: Int,
        str: String
    ) {
        // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the span's start is coloured too, but
        // text inserted at its end is not. ContextCompat.getColor resolves the colour resource
        // through the given context.
        sp.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    ResIdsSetOne.bundleHighlight
                )
            ),
            index,
            index + str.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
}
