package com.nordanex.thor.screens.coupon.list

import androidx.paging.DataSource
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.util.CrudPagedRecyclerDataSource
import com.nordanex.thor.util.CrudRepository
import javax.inject.Inject

@ScreenScope
class CouponsDataSourceFactory @Inject constructor(
  @ForScreen private val disposableManager: DisposableManager,
  private val couponCrudRepository: CrudRepository<Coupon>
) : DataSource.Factory<Long, Coupon>() {

  /**
   * Holds the current data source this factory hands out.
   */
  var source: CrudPagedRecyclerDataSource<Coupon>? = null

  override fun create(): DataSource<Long, Coupon> {
    // Create reuses the current source until it is invalidated, then makes a new one.
    if (source?.isInvalid != false)
      source = CrudPagedRecyclerDataSource(disposableManager, couponCrudRepository)
    return source!!
  }
}
