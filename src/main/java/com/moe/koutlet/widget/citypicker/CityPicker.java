/*
 * Runs a three-step province, city and district picker inside a bottom dialog, with three
 * CityAdapters taking turns on one RecyclerView. show() builds the dialog and adapters, and the
 * owner then fills the first step with setProvinceList. Tapping a province or city stores it,
 * updates the tab strip through setSelectedCity and fetches the next level through loadCity, whose
 * result swaps the matching adapter into the recycler. Tapping a district reports all three picks
 * to the listener and closes the dialog. The province and city tabs let the user step back to an
 * earlier list, and tabIndex records which step the tabs describe.
 */
package com.moe.koutlet.widget.citypicker;

import app.ui.click.ClickDebouncer;

import dialog.BottomDialog;

import util.ScreenUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.base.widget.MoeToast;
import com.moe.koutlet.DrawableIds;
import com.moe.koutlet.LayoutRes;
import com.moe.koutlet.ResourceIds;
import com.moe.koutlet.StringIds;
import com.moe.koutlet.address.entity.IndoCity;
import com.moe.koutlet.base.BaseActivity;

import observer.ResponseObserver;

import app.address2.AddressApi;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class CityPicker {

    private BottomDialog dialog;

    /**
     * These are the tab positions used by tabIndex and updateTabsStyle; INDEX_INVALID marks the
     * opening state, where only the province tab is visible.
     */
    public static final int INDEX_INVALID = -1;
    public static final int INDEX_TAB_PROVINCE = 0;
    public static final int INDEX_TAB_CITY = 1;
    public static final int INDEX_TAB_AREA = 2;

    /**
     * These child-level codes are sent to loadCity, and each one also selects which adapter
     * receives the loaded list.
     */
    public static final int LEVEL_PROVINCE = 2;
    public static final int LEVEL_CITY = 3;
    public static final int LEVEL_DISTRICT = 4;
    public static final int ROOT_SID = -1;

    /**
     * The picks are kept across tab switches, so reopening a list can mark its earlier choice.
     */
    private IndoCity selectedProvince;
    private IndoCity selectedCity;
    private IndoCity selectedDistrict;

    private int tabIndex = INDEX_TAB_PROVINCE;   // province

    private IOnSelectCityListener cityListener;

    private RecyclerView cityRecycler;
    private TextView provinceTxt;
    private TextView cityTxt;
    private TextView districtTxt;
    private ImageView closeImg;

    private CityAdapter provinceAdapter;
    private CityAdapter cityAdapter;
    private CityAdapter districtAdapter;

    private Context context;

    public interface IOnSelectCityListener {
        void onSelected(IndoCity province, IndoCity city, IndoCity district);
    }

    public CityPicker(Context context) {
        this.context = context;
    }

    /**
     * Fetches the children of the entry with group id sId at the given level; when the context is
     * a BaseActivity, its loading dialog stays up while the request is open.
     */
    private void loadCity(int childLevel, int sId) {
        AddressApi.getInstance().loadIndoCities(childLevel, sId)
                .subscribe(new ResponseObserver<List<IndoCity>>() {
                    @Override
                    public void onError(Throwable e) {
                        // On failure the error message is shown as a toast and the loading dialog
                        // is still closed, and the current list stays in place.
                        MoeToast.showShortToast(context, e.getMessage());
                        if (context instanceof BaseActivity) {
                            ((BaseActivity) context).dismissLoadingDialog();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (context instanceof BaseActivity) {
                            ((BaseActivity) context).showLoadingDialog();
                        }
                    }

                    @Override
                    public void onNext(List<IndoCity> cities) {
                        // Province-level results fall through without being shown, because the
                        // province list comes from setProvinceList.
                        switch (childLevel) {
                            case LEVEL_PROVINCE:
                                break;
                            case LEVEL_CITY:
                                setCityList(cities);
                                break;
                            case LEVEL_DISTRICT:
                                setDistrictList(cities);
                                break;
                        }

                        if (context instanceof BaseActivity) {
                            ((BaseActivity) context).dismissLoadingDialog();
                        }
                    }
                });
    }

    /**
     * The tab strip is refreshed first, because updateTabsStyle can put hint text back on later
     * tabs, and only then is the picked name written onto the current tab. For example, at
     * INDEX_TAB_CITY the district tab goes back to its hint and the city tab shows the new name.
     */
    private void setSelectedCity(IndoCity city) {
        updateTabsStyle(tabIndex);

        switch (tabIndex) {
            case INDEX_TAB_PROVINCE:
                provinceTxt.setText(city.getName());
                break;
            case INDEX_TAB_CITY:
                cityTxt.setText(city.getName());
                break;
            case INDEX_TAB_AREA:
                districtTxt.setText(city.getName());
                break;
        }
    }

    /**
     * Sets the visibility, bold text and hints of the three tabs; each step shows its own tab plus
     * the next one, so picking a province reveals the city tab with its hint.
     */
    private void updateTabsStyle(int index) {
        switch (index) {
            case INDEX_INVALID:
                provinceTxt.getPaint().setFakeBoldText(true);
                provinceTxt.setVisibility(View.VISIBLE);
                cityTxt.setVisibility(View.GONE);
                districtTxt.setVisibility(View.GONE);
                break;
            case INDEX_TAB_PROVINCE:
                provinceTxt.getPaint().setFakeBoldText(true);
                provinceTxt.setVisibility(View.VISIBLE);
                cityTxt.setVisibility(View.VISIBLE);
                districtTxt.setVisibility(View.GONE);
                // Picking a province again resets both later tabs to their hint text.
                cityTxt.setText(StringIds.cityTabHint);
                districtTxt.setText(StringIds.districtTabHint);
                break;
            case INDEX_TAB_CITY:
                provinceTxt.getPaint().setFakeBoldText(true);
                cityTxt.getPaint().setFakeBoldText(true);
                provinceTxt.setVisibility(View.VISIBLE);
                cityTxt.setVisibility(View.VISIBLE);
                districtTxt.setVisibility(View.VISIBLE);
                districtTxt.setText(StringIds.districtTabHint);
                break;
            case INDEX_TAB_AREA:
                provinceTxt.getPaint().setFakeBoldText(true);
                cityTxt.getPaint().setFakeBoldText(true);
                districtTxt.getPaint().setFakeBoldText(true);
                provinceTxt.setVisibility(View.VISIBLE);
                cityTxt.setVisibility(View.VISIBLE);
                districtTxt.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Shows the stored city list again without reloading it and marks the stored city pick.
     */
    public void resetCityList() {
        cityRecycler.setAdapter(cityAdapter);
        cityAdapter.setSelectedCity(selectedCity);
        cityAdapter.notifyDataSetChanged();

        updateTabsStyle(tabIndex);
    }

    public void resetProvinceList() {
        cityRecycler.setAdapter(provinceAdapter);
        provinceAdapter.setSelectedCity(selectedProvince);
        provinceAdapter.notifyDataSetChanged();

        updateTabsStyle(tabIndex);
    }

    /**
     * These list setters need show() to have run, because the adapters and the recycler are
     * created there; each one replaces its adapter's contents and swaps that adapter into the
     * shared recycler.
     */
    public void setCityList(List<IndoCity> cities) {
        cityAdapter.clear();
        cityAdapter.addItem(cities);
        cityRecycler.setAdapter(cityAdapter);
        cityAdapter.notifyDataSetChanged();
    }

    public void setDistrictList(List<IndoCity> cities) {
        districtAdapter.clear();
        districtAdapter.addItem(cities);
        cityRecycler.setAdapter(districtAdapter);
        districtAdapter.notifyDataSetChanged();
    }
    
    public void setListener(IOnSelectCityListener listener) {
        this.cityListener = listener;
    }

    /**
     * The owner calls this after show() to supply the first step, since this class never requests
     * provinces itself.
     */
    public void setProvinceList(List<IndoCity> cities) {
        provinceAdapter.clear();
        provinceAdapter.addItem(cities);
        cityRecycler.setAdapter(provinceAdapter);
        provinceAdapter.notifyDataSetChanged();
    }

    /**
     * Each call builds a new dialog and new adapters, so lists and adapter listeners from an
     * earlier call are not carried over; tabIndex restarts at the province step.
     */
    public void show() {
        tabIndex = INDEX_TAB_PROVINCE;

        int screenHeight = ScreenUtils.getScreenHeight(context);
        // The dialog is 70% of the screen height, truncated: a 2000 px screen gives 1400 px.
        int height = (int) (screenHeight * 0.70);

        dialog = new BottomDialog(context);
        dialog.setContentView(LayoutRes.dialogCityPicker);
        dialog.setHeight(height);
        dialog.show();

        cityRecycler = dialog.findViewById(ResourceIds.cityRecycler);
        provinceTxt = dialog.findViewById(ResourceIds.provinceTxt);
        cityTxt = dialog.findViewById(ResourceIds.cityTxt);
        districtTxt = dialog.findViewById(ResourceIds.districtTxt);
        closeImg = dialog.findViewById(ResourceIds.closeImg);

        closeImg.setOnClickListener(v -> {
            if (ClickDebouncer.INSTANCE.isDoubleClick(v)) {
                return;
            }

            dialog.dismiss();
        });

        provinceAdapter = new CityAdapter(context);
        cityAdapter = new CityAdapter(context);
        districtAdapter = new CityAdapter(context);

        // The tapped entry's group id becomes the parent id of the next level's request.
        provinceAdapter.setListener(city -> {
            selectedProvince = city;
            tabIndex = INDEX_TAB_PROVINCE;

            setSelectedCity(selectedProvince);
            loadCity(LEVEL_CITY, city.getGroupId());
        });

        cityAdapter.setListener(city -> {
            selectedCity = city;
            tabIndex = INDEX_TAB_CITY;

            setSelectedCity(selectedCity);
            loadCity(LEVEL_DISTRICT, city.getGroupId());
        });

        // At the last step, province, city and district are reported together before the dialog
        // closes.
        districtAdapter.setListener(city -> {
            selectedDistrict = city;
            tabIndex = INDEX_TAB_AREA;

            setSelectedCity(selectedDistrict);

            if (cityListener != null) {
                cityListener.onSelected(selectedProvince, selectedCity, selectedDistrict);
            }
            dialog.dismiss();

        });

        cityRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        Drawable drawable = context.getDrawable(DrawableIds.listDivider);
        decoration.setDrawable(drawable);
        cityRecycler.addItemDecoration(decoration);

        // Tab taps only switch back to the earlier list and do not clear picks made at later
        // steps.
        provinceTxt.setOnClickListener(v -> {
            if (ClickDebouncer.INSTANCE.isDoubleClick(v)) {
                return;
            }

            tabIndex = INDEX_TAB_PROVINCE;

            resetProvinceList();
        });

        cityTxt.setOnClickListener(v -> {
            if (ClickDebouncer.INSTANCE.isDoubleClick(v)) {
                return;
            }

            tabIndex = INDEX_TAB_CITY;

            resetCityList();
        });

        // The picker opens with only the province tab showing, before any province is picked.
        updateTabsStyle(INDEX_INVALID);
    }
}
