/*
 * Maps layout resource ids and root-view tag strings to data-binding objects for the 24 layouts
 * named in the switch statements. The layout-id form of getDataBinder reads the root view's tag.
 * It checks that the tag matches the expected "layout/<name>_0" string, then builds the matching
 * binding class around that view. getLayoutId runs the reverse way, from a tag string back to a
 * layout id, and convertBrIdToString turns a numeric field id into a name through a small static
 * table. Apart from that read-only table, the methods keep no state, so they can be called in any
 * order.
 */
package android.databinding;

import android.view.View;

import norrilin.co.in.R;
import norrilin.co.in.databinding.ActivityForgotPasswordBinding;
import norrilin.co.in.databinding.ActivityLoginBinding;
import norrilin.co.in.databinding.ActivityMytaskBinding;
import norrilin.co.in.databinding.ActivityNotificationBinding;
import norrilin.co.in.databinding.ActivitySignupBinding;
import norrilin.co.in.databinding.AppBarMainBinding;
import norrilin.co.in.databinding.ChildLayoutBinding;
import norrilin.co.in.databinding.ContentMainBinding;
import norrilin.co.in.databinding.DrawerLayoutBinding;
import norrilin.co.in.databinding.DrawerProfileBinding;
import norrilin.co.in.databinding.EmptyLayoutBinding;
import norrilin.co.in.databinding.FHomeLayoutBinding;
import norrilin.co.in.databinding.HomeLayoutBinding;
import norrilin.co.in.databinding.MyNetworkWhiteLayoutBinding;
import norrilin.co.in.databinding.MyPlanLayoutBinding;
import norrilin.co.in.databinding.NetworkRecyleViewBinding;
import norrilin.co.in.databinding.NotificationRowBinding;
import norrilin.co.in.databinding.PlanrecyleviewBinding;
import norrilin.co.in.databinding.ProfileLayoutBinding;
import norrilin.co.in.databinding.TaskRowBinding;
import norrilin.co.in.databinding.ToolbarLayoutBinding;
import norrilin.co.in.databinding.TransacationHistoryLayoutBinding;
import norrilin.co.in.databinding.WithdrawalLayoutBinding;
import norrilin.co.in.databinding.WithdrawalRawBinding;

/**
 * Each layout has one tag string, used twice: getDataBinder requires it on the root view, and
 * getLayoutId maps it back to the same layout id, so changing a tag in one place without the other
 * breaks that round trip.
 */
class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Has no fields to set up; every lookup is driven by its arguments alone.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Works only with a layout whose binding covers a single root view; the View[] overload below
   * handles the multi-root case. The result is a new binding object on each call, or an exception
   * or null as described at each branch.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layoutId that matches no case skips every branch and reaches the null return at the end,
    // without reading the view's tag.
    switch(layoutId) {
        case  R.layout.activity_forgot_password: {
          // The tag is read before any binding is built, so a view from the wrong layout is
          // rejected before a constructor can touch it.
          final Object tag = view.getTag();
          // A missing tag is an error, not a soft miss: unlike an unknown layoutId, it throws a
          // RuntimeException, so the caller gets no binding at all.
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          // The literal is the receiver of equals, so a tag that is not a String, or that comes
          // from another layout, simply fails the match instead of throwing a ClassCastException.
          // For example, a view tagged "layout/activity_login_0" passed with
          // R.layout.activity_forgot_password lands here and throws IllegalArgumentException, with
          // the received tag in the message.
          if(!"layout/activity_forgot_password_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
          }
          // Built only after both tag checks pass; the binding gets the caller's component, which
          // may be null if the caller passes none, together with the checked root view.
          return new ActivityForgotPasswordBinding(bindingComponent, view);
        }
        case  R.layout.activity_login: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_login_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
          }
          return new ActivityLoginBinding(bindingComponent, view);
        }
        case  R.layout.activity_mytask: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_mytask_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_mytask is invalid. Received: " + tag);
          }
          return new ActivityMytaskBinding(bindingComponent, view);
        }
        case  R.layout.activity_notification: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_notification_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
          }
          return new ActivityNotificationBinding(bindingComponent, view);
        }
        case  R.layout.activity_signup: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/activity_signup_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
          }
          return new ActivitySignupBinding(bindingComponent, view);
        }
        case  R.layout.app_bar_main: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/app_bar_main_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
          }
          return new AppBarMainBinding(bindingComponent, view);
        }
        // Each case repeats the same three steps as the first one: read the tag, reject null,
        // reject a mismatch, and only then construct the binding for that layout.
        case  R.layout.child_layout: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/child_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for child_layout is invalid. Received: " + tag);
          }
          return new ChildLayoutBinding(bindingComponent, view);
        }
        case  R.layout.content_main: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/content_main_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
          }
          return new ContentMainBinding(bindingComponent, view);
        }
        case  R.layout.drawer_layout: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/drawer_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for drawer_layout is invalid. Received: " + tag);
          }
          return new DrawerLayoutBinding(bindingComponent, view);
        }
        case  R.layout.drawer_profile: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/drawer_profile_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for drawer_profile is invalid. Received: " + tag);
          }
          return new DrawerProfileBinding(bindingComponent, view);
        }
        case  R.layout.empty_layout: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/empty_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
          }
          return new EmptyLayoutBinding(bindingComponent, view);
        }
        case  R.layout.f_home_layout: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/f_home_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for f_home_layout is invalid. Received: " + tag);
          }
          return new FHomeLayoutBinding(bindingComponent, view);
        }
        case  R.layout.home_layout: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/home_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for home_layout is invalid. Received: " + tag);
          }
          return new HomeLayoutBinding(bindingComponent, view);
        }
        case  R.layout.my_network_white_layout: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/my_network_white_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for my_network_white_layout is invalid. Received: " + tag);
          }
          return new MyNetworkWhiteLayoutBinding(bindingComponent, view);
        }
        case  R.layout.my_plan_layout: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/my_plan_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for my_plan_layout is invalid. Received: " + tag);
          }
          return new MyPlanLayoutBinding(bindingComponent, view);
        }
        case  R.layout.network_recyle_view: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/network_recyle_view_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for network_recyle_view is invalid. Received: " + tag);
          }
          return new NetworkRecyleViewBinding(bindingComponent, view);
        }
        // The expected tag differs from the layout name only by the "layout/" prefix and the "_0"
        // suffix, so here the root view must carry exactly "layout/notification_row_0".
        case  R.layout.notification_row: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/notification_row_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for notification_row is invalid. Received: " + tag);
          }
          return new NotificationRowBinding(bindingComponent, view);
        }
        case  R.layout.planrecyleview: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/planrecyleview_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for planrecyleview is invalid. Received: " + tag);
          }
          return new PlanrecyleviewBinding(bindingComponent, view);
        }
        case  R.layout.profile_layout: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/profile_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for profile_layout is invalid. Received: " + tag);
          }
          return new ProfileLayoutBinding(bindingComponent, view);
        }
        case  R.layout.task_row: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/task_row_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for task_row is invalid. Received: " + tag);
          }
          return new TaskRowBinding(bindingComponent, view);
        }
        case  R.layout.toolbar_layout: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/toolbar_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
          }
          return new ToolbarLayoutBinding(bindingComponent, view);
        }
        case  R.layout.transacation_history_layout: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/transacation_history_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for transacation_history_layout is invalid. Received: " + tag);
          }
          return new TransacationHistoryLayoutBinding(bindingComponent, view);
        }
        case  R.layout.withdrawal_layout: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/withdrawal_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for withdrawal_layout is invalid. Received: " + tag);
          }
          return new WithdrawalLayoutBinding(bindingComponent, view);
        }
        // This is the last of the 24 cases; a new layout needs a case here and an entry with the
        // identical tag string in getLayoutId.
        case  R.layout.withdrawal_raw: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if(!"layout/withdrawal_raw_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for withdrawal_raw is invalid. Received: " + tag);
          }
          return new WithdrawalRawBinding(bindingComponent, view);
        }
      }
    // Reached only for a layoutId none of the cases handle; callers must treat null as "no binding
    // for this layout" rather than as an error.
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder: given the tag found on a root view, it returns
   * the layout resource id that getDataBinder expects for it.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 instead of throwing, because the switch below would throw a
    // NullPointerException on a null String.
    if (tag == null) {
      return 0;
    }
    // A String switch compares values, not references, so a tag built at runtime matches as long
    // as its characters are the same. The cases appear in a different order than in getDataBinder;
    // since every label is distinct, order has no effect on the result.
    switch(tag) {
      // For example, the tag "layout/home_layout_0" yields R.layout.home_layout, and passing that
      // id back to getDataBinder with the same view passes its tag check.
      case  "layout/home_layout_0":
        return R.layout.home_layout;
      case  "layout/my_plan_layout_0":
        return R.layout.my_plan_layout;
      case  "layout/activity_notification_0":
        return R.layout.activity_notification;
      case  "layout/withdrawal_raw_0":
        return R.layout.withdrawal_raw;
      case  "layout/my_network_white_layout_0":
        return R.layout.my_network_white_layout;
      case  "layout/notification_row_0":
        return R.layout.notification_row;
      case  "layout/empty_layout_0":
        return R.layout.empty_layout;
      case  "layout/activity_mytask_0":
        return R.layout.activity_mytask;
      case  "layout/drawer_layout_0":
        return R.layout.drawer_layout;
      case  "layout/drawer_profile_0":
        return R.layout.drawer_profile;
      case  "layout/activity_signup_0":
        return R.layout.activity_signup;
      case  "layout/activity_login_0":
        return R.layout.activity_login;
      case  "layout/app_bar_main_0":
        return R.layout.app_bar_main;
      case  "layout/task_row_0":
        return R.layout.task_row;
      case  "layout/withdrawal_layout_0":
        return R.layout.withdrawal_layout;
      case  "layout/toolbar_layout_0":
        return R.layout.toolbar_layout;
      case  "layout/content_main_0":
        return R.layout.content_main;
      case  "layout/profile_layout_0":
        return R.layout.profile_layout;
      case  "layout/f_home_layout_0":
        return R.layout.f_home_layout;
      case  "layout/activity_forgot_password_0":
        return R.layout.activity_forgot_password;
      case  "layout/planrecyleview_0":
        return R.layout.planrecyleview;
      case  "layout/network_recyle_view_0":
        return R.layout.network_recyle_view;
      case  "layout/transacation_history_layout_0":
        return R.layout.transacation_history_layout;
      case  "layout/child_layout_0":
        return R.layout.child_layout;
      // An unknown tag, such as one with a suffix other than "_0", leaves the switch here and
      // falls through to the 0 return below.
      default:
        break;
    }
    // 0 means "no layout": Android resource ids are never 0, so it cannot be mistaken for a real
    // layout.
    return 0;
  }

  /**
   * Turns a field id into its name by using the id directly as an index into InnerBrLookup.sKeys.
   */
  @Override
  public String convertBrIdToString(int id) {
    // Both ends are checked so that no out-of-range id throws ArrayIndexOutOfBoundsException. With
    // the two-entry table, id 0 gives "_all", 1 gives "value", and -1 or 2 give null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Returns null for every layoutId and ignores the views array, so no layout here gets a binding
   * through the multi-root path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Callers that reach this overload must handle null in the same way as an unknown id in the
    // single-view getDataBinder.
    return null;
  }

  /**
   * Holds the id-to-name table in a nested class. Java initializes that class, and so builds the
   * array, only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The array index is the id: "_all" is id 0 and "value" is id 1. Inserting or reordering
     * entries changes the name returned for an existing id.
     */
    static String[] sKeys = new String[] {
      "_all",
      "value"
    };
  }
}
