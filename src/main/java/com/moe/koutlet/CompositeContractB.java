package com.moe.koutlet;

import com.moe.koutlet.address.AddressListFragmentComponent;
import com.moe.koutlet.coins.other.HistoryFragmentComponent;
import com.moe.koutlet.index.category.product.CategoryProductFragmentComponent;
import com.moe.koutlet.index.me.promotion.TaskHallFragmentComponent;
import com.moe.koutlet.search.SearchResultFragmentInjector;

/**
 * Same pattern as CompositeContractHub, here for the fragment, dialog and callback interfaces
 * listed. It is abstract with no members, so a concrete subclass owes every method they declare.
 * An interface may appear only once in this list. Methods with the same signature across
 * interfaces must agree on return type. dagger.hilt.internal.GeneratedComponent is common to all five composite classes.
 */
public abstract class CompositeContractB
    implements AddressListFragmentComponent,
    com.moe.koutlet.address.EditAddressFragmentComponent,
    com.moe.koutlet.address.dialog.AddressDialogComponent,
    com.moe.koutlet.category.ProductListFragmentComponent,
    HistoryFragmentComponent,
    com.moe.koutlet.coins.other.task.CoinTasksFragmentComponent,
    com.moe.koutlet.coupon.newbie.CouponDialogInjector,
    com.moe.koutlet.dialog.serviceSend.SendItemFragmentInjector,
    com.moe.koutlet.dialog.voucher.VoucherSelectDialogInjector,
    com.moe.koutlet.index.cart.CartFragmentInjector,
    com.moe.koutlet.index.category.CategoryFragmentInjector,
    CategoryProductFragmentComponent,
    com.moe.koutlet.index.home.HomeFragmentComponent,
    com.moe.koutlet.index.me.MineFragmentComponent,
    com.moe.koutlet.index.me.feedback.FeedbackFragmentInjector,
    com.moe.koutlet.index.me.feedback.MyFeedbackFragmentInjector,
    com.moe.koutlet.index.me.promotion.ExclusiveVoucherFragmentComponent,
    com.moe.koutlet.index.me.promotion.MyStoreFragmentComponent,
    TaskHallFragmentComponent,
    com.moe.koutlet.index.me.zensanex.FriendsInviteFragmentSubcomponent,
    com.moe.koutlet.message.order.OrderNotificationFragmentComponent,
    com.moe.koutlet.order.LogisticFragmentCallback,
    com.moe.koutlet.order.dialog.FragmentInjector,
    com.moe.koutlet.order.me.OrderMeFragmentComponent,
    com.moe.koutlet.payment.OrderMessageDialogComponent,
    com.moe.koutlet.product.RecommendProductFragmentInjector,
    com.moe.koutlet.product.combine.ComboSaleDialogComponent,
    com.moe.koutlet.product.latest.TodayLatestProductFragmentComponent,
    com.moe.koutlet.product.top.TopProductsFragmentInjector,
    com.moe.koutlet.reviews.ReviewsFragmentInjector,
    com.moe.koutlet.search.SearchRecommendFragmentInjector,
    SearchResultFragmentInjector,
    com.moe.koutlet.user.invitecode.InviteCodeEnterFragmentInjector,
    com.moe.koutlet.user.invitecode.InviteCodeResultFragmentInjector,
    com.moe.koutlet.voucher.ExclusiveVoucherDetailFragmentInjector,
    com.moe.koutlet.voucher.VoucherFragmentInjector,
    dagger.hilt.android.components.FragmentComponent,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
    dagger.hilt.internal.GeneratedComponent {}
