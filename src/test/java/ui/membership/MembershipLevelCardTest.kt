package ui.membership

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.HomeContentBinding
import com.moe.koutlet.R
import com.moe.koutlet.StringIds
import com.moe.koutlet.index.me.entity.MembershipInfoBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Me tab's level card: level n leads to n + 1 with the growth still needed (the threshold less
 * the growth value) and the ring filled to the growth value; level 5 is the top with nothing left
 * to reach; a super VIP card wins over any level.
 */
@RunWith(RobolectricTestRunner::class)
class MembershipLevelCardTest {

    @Test
    fun levelCardShowsTheGrowthLeftToTheNextLevel() {
        val app = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val card = DataBindingUtil.inflate<HomeContentBinding>(LayoutInflater.from(app), R.layout.fragment_mine, null, false)

        MembershipViewHelper.bindMembership(app, card, MembershipInfoBean(membershipLevel = 2, growthValue = 320, totalGrowthValue = 500))
        assertEquals("V2", card.tvCurrentLevel.text.toString())
        assertEquals("V3", card.tvNextLevel.text.toString())
        assertEquals(app.getString(StringIds.growthToNext, "180"), card.tvExpValue.text.toString())
        assertEquals(500f, card.cpbLevel.maxProgress)
        assertEquals(320f, card.cpbLevel.progress)

        MembershipViewHelper.bindMembership(app, card, MembershipInfoBean(membershipLevel = 5, growthValue = 9000, totalGrowthValue = 9000))
        assertEquals("V5", card.tvCurrentLevel.text.toString())
        assertEquals("V5", card.tvNextLevel.text.toString())
        assertEquals(app.getString(StringIds.topLevelTitle), card.tvLevelTitle.text.toString())
        assertEquals(View.GONE, card.tvExpValue.visibility)

        MembershipViewHelper.bindMembership(app, card, MembershipInfoBean(membershipLevel = 3, growthValue = 10, totalGrowthValue = 800, superVipValidTime = "2027-01-01"))
        assertEquals(app.getString(StringIds.superVipLabel), card.tvCurrentLevel.text.toString())
        assertEquals(View.VISIBLE, card.tvExpValue.visibility)
        assertEquals(app.getString(StringIds.superVipValidUntil, "2027-01-01"), card.tvExpValue.text.toString())
    }
}
