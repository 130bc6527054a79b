/*
 * Routes clicks from four different screens through one View.OnClickListener. The constructor used
 * sets kind, which picks the branch in onClick, and target, index and payload are cast back to the
 * types that constructor took. Kind 0 sends a blacklist-removal request and closes its dialog.
 * Kind 1 closes a dialog and opens a sale detail. Kind 2 asks the adapter's listener to upload a
 * freight-history entry, and kind 3 posts a booking for the current user's vehicle.
 */
package com.dorvonia.tizi.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.dorvonia.tizi.activity.salejj.SaleEnterJjActivity;
import com.dorvonia.tizi.activity.salejj.SaleJingjiaDetailActivity;
import com.dorvonia.tizi.activity.shipout.BookCheckCallback;
import com.dorvonia.tizi.activity.shipout.ShipOutActivity;
import com.dorvonia.tizi.adapter.YunFeiHistoryAdapter;
import com.dorvonia.tizi.entity.ShipOutBean;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.entity.YunFeiHistoryInfo;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.LoadingDialog;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

import java.util.HashMap;

import com.dorvonia.tizi.adapter.PlanAdapter;

public final class ActionClickListener implements View.OnClickListener {
   /**
    * Cases 0, 1 and 2 have their own branches; 3 and any other value fall to the default booking
    * branch.
    */
   public final int kind;
   /**
    * The meaning of target, index and payload depends on kind, and each constructor fills them to
    * match the casts its branch makes.
    */
   public final Object target;
   public final int index;
   public final Object payload;

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
         case 0: {
            BlackListActivity activity = (BlackListActivity)this.target;
            int couponType = this.index;
            Dialog dialog = (RxDialogSureCancel)this.payload;
            String cId = activity.blackId;
            String reason = activity.blReason;
            HashMap params = new HashMap();
            params.put("accessToken", activity.accessToken);
            params.put("cId", cId);
            params.put("carNo", activity.blackCar.getPlateNumber());
            params.put("reason", reason);
            // The coupon type is sent as text, e.g. index 2 becomes "2"; it also picks the
            // endpoint below.
            params.put("useCoupon", "" + couponType);
            params.put("plateNumber", activity.blackCar.getPlateNumber());
            params.put("blId", "" + activity.blackCar.getBlId());
            params.put("autoManage", activity.blackCar.getAutoManage());
            // If couponType equals neither SYYHQ nor NOYHQ, removeUrl keeps whatever value it
            // already had and the request goes there.
            if (couponType == Constants.SYYHQ) {
               activity.removeUrl = URL.getInstance().VEHICLE_BLACK_REMOVE;
            } else if (couponType == Constants.NOYHQ) {
               activity.removeUrl = URL.getInstance().VEHICLE_BLACK_REMOVE_YF;
            }
            // BlackListRemoveCallback handles the reply; the dialog is dismissed as soon as the
            // request is queued, without waiting for it.
            XutilsHttp.getInstance().upLoadJsonId(activity, activity.removeUrl, params, new BlackListRemoveCallback(activity));

            dialog.dismiss();
            return;
         }
         case 1: {
            SaleEnterJjActivity activity = (SaleEnterJjActivity)this.target;
            Dialog dialog = (RxDialogSureCancel)this.payload;
            int position = this.index;
            // The dialog closes before the detail screen starts; position must be a valid index
            // into saleList or get throws.
            dialog.dismiss();
            SaleJingjiaDetailActivity.startDetail(activity, activity.saleList.get(position), activity.countDownTime, activity.auctionBrowserTime, activity.dealBrowserTime, activity.offerTime);
            return;
         }
         case 2: {
            YunFeiHistoryAdapter adapter = (YunFeiHistoryAdapter)this.target;
            YunFeiHistoryInfo info = (YunFeiHistoryInfo)this.payload;
            int position = this.index;
            // If the adapter has no listener, the click does nothing.
            YunFeiHistoryAdapter.OnUploadSupplierListener listener = adapter.uploadSupplierListener;
            if (listener != null) {
               // The listener must be a YunFeiLiShiActivity.UploadSupplierHandler, or the cast
               // throws; the request runs against that handler's activity.
               YunFeiLiShiActivity activity = ((YunFeiLiShiActivity.UploadSupplierHandler)listener).activity;
               LoadingDialog.show(activity);
               HashMap<String, Object> params = new HashMap<>();
               params.put("type", "1");
               params.put("auto", "0");
               params.put("billNumber", info.getLoadNumber());
               LoadingDialog.show(activity);
               // HistoryUploadCallback receives the activity, the entry and its row position along
               // with the reply.
               XutilsHttp.getInstance().get(activity, URL.getInstance().FREIGHT_TS_GYSXT, params, new HistoryUploadCallback(activity, info, position));
            }
            break;
         }
         default: {
            PlanAdapter adapter = (PlanAdapter)this.target;
            ShipOutBean bean = (ShipOutBean)this.payload;
            // As in the upload branch, a missing listener means no action, and the listener must
            // be a ShipOutActivity.BookClickHandler.
            PlanAdapter.OnBookClickListener listener = adapter.bookClickListener;
            if (listener != null) {
               String id = bean.getId();
               ShipOutActivity.BookClickHandler handler = (ShipOutActivity.BookClickHandler)listener;
               // TextUtils.isEmpty treats both null and "" as no bound vehicle: the user sees a
               // toast and no request is sent.
               if (TextUtils.isEmpty(User.getInstance().getPlateNumber())) {
                  ToastUtil.show(handler.activity, "未绑定车辆不可以预约");
               } else {
                  String plateNumber = User.getInstance().getPlateNumber();
                  // The booking carries the bean's id plus the plate, name and phone from the User
                  // singleton; BookCheckCallback handles the reply.
                  HashMap<String, String> params = new HashMap<>();
                  params.put("bookId", id);
                  params.put("vehicleNumber", plateNumber);
                  params.put("driverName", User.getInstance().getName());
                  params.put("driverPhone", User.getInstance().getPhoneNumber());
                  XutilsHttp.getInstance().post(handler.activity, URL.getInstance().PORT_BOOK, params, new BookCheckCallback(handler.activity));
               }
            }
         }
      }

   }

   /**
    * For kind 0, index carries the coupon type, not a list position.
    */
   public ActionClickListener(BlackListActivity activity, int couponType, RxDialogSureCancel dialog) {
      this.kind = 0;
      this.target = activity;
      this.index = couponType;
      this.payload = dialog;
   }

   /**
    * For kind 1, index is the row in activity.saleList to open.
    */
   public ActionClickListener(SaleEnterJjActivity activity, RxDialogSureCancel dialog, int position) {
      this.kind = 1;
      this.target = activity;
      this.payload = dialog;
      this.index = position;
   }

   public ActionClickListener(YunFeiHistoryAdapter adapter, YunFeiHistoryInfo info, int position) {
      this.kind = 2;
      this.target = adapter;
      this.payload = info;
      this.index = position;
   }

   /**
    * Kind 3 is handled by the default case of onClick.
    */
   public ActionClickListener(PlanAdapter adapter, int position, ShipOutBean bean) {
      this.kind = 3;
      this.target = adapter;
      this.index = position;
      this.payload = bean;
   }
}
