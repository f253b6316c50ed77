/*
 * Gives typed access to the seventeen views of the activity_dash_board layout, each held in a
 * final field set once in the constructor. These include the bottom navigation, a ViewPager, two
 * RecyclerViews and the LinearLayouts that wrap them. Instances come from the static inflate
 * methods, which inflate the layout through ViewDataBinding.inflateInternal, or from bind, which
 * wraps an existing view. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one, so
 * every path reaches the same layout id.
 */
package com.solvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solvitix.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityDashBoardBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView imageViewProfile;

  @NonNull
  public final LinearLayout layoutServicesList;

  @NonNull
  public final LinearLayout layoutServicesTxt;

  @NonNull
  public final LinearLayout linImg;

  /**
   * mostPopular is a RecyclerView, not a layout. mostPopularLayout and mostPopularLayoutTxt are
   * the LinearLayouts around it.
   */
  @NonNull
  public final RecyclerView mostPopular;

  @NonNull
  public final LinearLayout mostPopularLayout;

  @NonNull
  public final LinearLayout mostPopularLayoutTxt;

  @NonNull
  public final LinearLayout myAddressLayout;

  @NonNull
  public final ImageView oneBanner;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final RecyclerView recyclerViewTypeList;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView txtMyAddress;

  @NonNull
  public final TextView txtUserName;

  /**
   * This is the androidx.viewpager ViewPager, so pages are supplied through a PagerAdapter rather
   * than a RecyclerView adapter.
   */
  @NonNull
  public final ViewPager viewpagerDashboard;

  /**
   * Eight LinearLayouts, two ImageViews and two RecyclerViews are passed by position. A swapped
   * argument of the same type compiles but binds the wrong view, so the order must follow this
   * parameter list.
   */
  protected ActivityDashBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, LinearLayout emptyView, ImageView imageViewProfile,
      LinearLayout layoutServicesList, LinearLayout layoutServicesTxt, LinearLayout linImg,
      RecyclerView mostPopular, LinearLayout mostPopularLayout,
      LinearLayout mostPopularLayoutTxt, LinearLayout myAddressLayout, ImageView oneBanner,
      LinearLayout profileLayout, RecyclerView recyclerViewTypeList, MaterialToolbar topAppBar,
      TextView txtMyAddress, TextView txtUserName, ViewPager viewpagerDashboard) {
    // The base class receives the component, the root and the observed-field count before any of
    // the seventeen view fields is assigned. Being final, each field can only be set here.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.emptyView = emptyView;
    this.imageViewProfile = imageViewProfile;
    this.layoutServicesList = layoutServicesList;
    this.layoutServicesTxt = layoutServicesTxt;
    this.linImg = linImg;
    this.mostPopular = mostPopular;
    this.mostPopularLayout = mostPopularLayout;
    this.mostPopularLayoutTxt = mostPopularLayoutTxt;
    this.myAddressLayout = myAddressLayout;
    this.oneBanner = oneBanner;
    this.profileLayout = profileLayout;
    this.recyclerViewTypeList = recyclerViewTypeList;
    this.topAppBar = topAppBar;
    this.txtMyAddress = txtMyAddress;
    this.txtUserName = txtUserName;
    this.viewpagerDashboard = viewpagerDashboard;
  }

  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fixed layout id activity_dash_board.
    return ViewDataBinding.<ActivityDashBoardBinding>inflateInternal(inflater, R.layout.activity_dash_board, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller attaches the
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDashBoardBinding>inflateInternal(inflater, R.layout.activity_dash_board, null, false, component);
  }

  public static ActivityDashBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so the cast assumes the view comes from activity_dash_board.
    return (ActivityDashBoardBinding)bind(component, view, R.layout.activity_dash_board);
  }
}
