/*
 * Defines the app's single Room database: every entity listed in the annotation becomes a table,
 * and each abstract accessor returns a DAO over those tables. getInstance builds the database
 * lazily on first use and returns the same object afterwards. Because the builder allows
 * main-thread queries, the blocking DAO methods in this package may be called from the UI thread.
 */
package com.calmeno.clb.wechat.mall.api.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.jess.arms.base.BaseApplication
import com.calmeno.clb.wechat.mall.api.entity.*
import com.calmeno.clb.wechat.mall.order.repo.OrderVo

/**
 * Changing any listed entity's columns requires raising version. With the destructive fallback
 * below, a raised version that has no migration drops and recreates every table, discarding the
 * stored rows.
 */
@Database(
    entities = [GoodsCategoryVo::class, ShopGoodsVo::class, MemberVo::class, BatchVo::class,
        GoodsSelectedVo::class, MemberSelectedVo::class, ShopBaseInfoVo::class, DistGoodsVo::class, AdVo::class, CardVo::class,
        FreightVo::class, SubredditRemoteKey::class, ProvinceVo::class, CityVo::class, CountyVo::class, CountrysideVo::class, DistRecordVo::class,
        DistReportVo::class, DistLogVo::class, DistMyGoodsVo::class, DistOrderVo::class, WechatMenuVo::class, WechatPushVo::class,
        ActSpecialVo::class, ActSpikeVo::class, ActGroupVo::class, ActGoodsSelectedVo::class,
        ActGoodsVo::class, PreProjectVo::class, OfflineCategoryVo::class, OfflineGoodsVo::class, OrderVo::class, HomeVo::class],
    version = 39,
    exportSchema = false
)
@TypeConverters(value = [LocalConverter::class])
abstract class AppDatabase : RoomDatabase() {

    abstract fun subredditRemoteKeyDao(): SubredditRemoteKeyDao
    abstract fun areaDao(): AreaDao
    abstract fun goodsDao(): GoodsDao
    abstract fun memberDao(): MemberDao
    abstract fun selectedDao(): SelectedDao
    abstract fun shopDao(): ShopDao
    abstract fun distDao(): DistDao
    abstract fun wechatDao(): WechatDao
    abstract fun actDao(): ActDao
    abstract fun orderDao(): OrderDao
    companion object {
        private const val DB_NAME = "appDatabaseRoom.db"

        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * The first null test skips the lock once the database is built. The second test, inside
         * the lock, stops two threads that both saw null from building it twice. The context
         * matters only on the first build.
         */
        fun getInstance(context: Context = BaseApplication.GetAppContext() as Context): AppDatabase {
            if (INSTANCE == null) {
                synchronized(this) {
                    if (INSTANCE == null) {
                        INSTANCE = buildDatabase(context)
                    }
                }
            }
            return INSTANCE!!
        }

        /**
         * Uses the application context, so a passed-in Activity is not kept alive by the database.
         */
        private fun buildDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder<AppDatabase>(
                context.applicationContext,
                AppDatabase::class.java, DB_NAME
            )
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
        }
    }
}
