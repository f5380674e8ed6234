package presenter.contract;

public interface UserInfoCallback {

}
