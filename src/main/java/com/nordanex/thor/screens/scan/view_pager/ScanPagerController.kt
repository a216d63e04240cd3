/*
 * Hosts the camera and form scan pages in a tabbed ViewPager, with each page running in its own
 * child router. Pages come from the injected PageFactory, and every page reports scanned values
 * back through onResult. A value either goes to the ScanCallback that opened this screen, which
 * then pops the screen, or goes to the presenter for throttled handling. Arguments travel in the
 * Bundle under the two companion keys.
 */
package com.nordanex.thor.screens.scan.view_pager

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import butterknife.BindView

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.support.RouterPagerAdapter
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.screens.scan.ScanCallback
import com.nordanex.thor.screens.scan.ScanType
import com.nordanex.thor.ui.ScreenNavigator
import com.google.android.material.tabs.TabLayout

import javax.inject.Inject
import javax.inject.Provider

@ScreenScope
class ScanPagerController :
    BaseController,
    ScanResultListener
{
    
    @Inject
    internal lateinit var screenNavigator: ScreenNavigator
    
    @Inject
    internal lateinit var presenter: ScanPagerPresenter
    
    @Inject
    internal lateinit var viewModel: ScanPagerViewModel
    
    // A Provider is used, and get() is called on every adapter call, so each call may hand back a
    // fresh factory depending on how it is bound.
    @Inject
    internal lateinit var pageFactory: Provider<PageFactory>
    
    @Inject
    internal lateinit var scannerPagerdata: ScannerPagerData
    
    @BindView(R.id.tab_layout)
    lateinit var tabLayout: TabLayout
    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar
    @BindView(R.id.view_pager)
    lateinit var viewPager: ViewPager
    
    // Each pager position gets its own child router, so the camera and form controllers keep
    // separate back stacks.
    private val pagerAdapter = object : RouterPagerAdapter(this) {
        override fun configureRouter(router: Router, position: Int) {
            // The root is set only once; a router restored with its controller already in place is
            // left untouched, so no duplicate page is pushed.
            if (!router.hasRootController())
                router.setRoot(RouterTransaction.with(pageFactory.get().get(position)))
        }
        
        // The titles are null here; the tab texts are set from resource ids in onViewBound.
        override fun getPageTitle(position: Int): CharSequence? = null
        
        override fun getCount(): Int = pageFactory.get().getSize()
    }
    
    constructor(
        bundle: Bundle,
        callback: ScanCallback
    ) :
        this(bundle) {
        // The callback is stored as the target controller, so it must also be a Controller or this
        // cast throws.
        targetController = callback as Controller
    }
    
    constructor(bundle: Bundle) : super(bundle)
    
    override fun onViewBound(view: View) {
        super.onViewBound(view)
        viewPager.adapter = pagerAdapter
        // A limit of 2 keeps both pages attached, so the camera page is not torn down while the
        // form tab is shown.
        viewPager.offscreenPageLimit = ScanPageFactory.NUMBER_OF_TABS
        // setupWithViewPager creates the tabs from the adapter, so the tabs must exist before the
        // two getTabAt calls below can set their titles.
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.getTabAt(ScanPageFactory.INDEX_CAMERA)?.let { it.bindTranslate(scannerPagerdata.tabScanRes) }
        tabLayout.getTabAt(ScanPageFactory.INDEX_FORM)?.let { it.bindTranslate(scannerPagerdata.tabFormRes) }
        toolbar.bindTranslate(R.string.scan_title)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener {
            screenNavigator.pop()
        }
    }
    
    // Results from both the camera page and the form page arrive here via the shared listener.
    override fun onResult(value: String) {
        // A pager opened with a callback (the RFID connector id) hands the value back to the screen that opened it.
        val callback = targetController as? ScanCallback
        if (callback != null) {
            callback.onValueScanned(value)
            screenNavigator.pop()
        } else {
            presenter.onResult(value)
        }
    }
    
    companion object {
        const val SCAN_TYPE_KEY = "scan_type_key"
        const val SCAN_PAGER_DATA_KEY = "scan_pager_data_key"
        
        fun newInstance(
            scanType: ScanType,
            pagerData: ScannerPagerData,
            callback: ScanCallback?
        ): ScanPagerController {
            val bundle = Bundle().apply {
                putParcelable(SCAN_TYPE_KEY, scanType)
                putParcelable(SCAN_PAGER_DATA_KEY, pagerData)
            }
            // Without a callback, no target controller is set, and onResult falls back to the
            // presenter.
            return if (callback != null) ScanPagerController(bundle, callback) else ScanPagerController(bundle)
        }
    }
    
    override fun layoutRes() = R.layout.screen_scan_viewpager
}
