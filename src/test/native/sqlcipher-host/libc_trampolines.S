/* Stand-in for bionic libc.so so the real SQLCipher x86_64 library from the AAR loads on glibc:
   every function it takes from libc.so (version LIBC) jumps to glibc's own. */
.text
.globl shim___cxa_atexit
.type shim___cxa_atexit,@function
shim___cxa_atexit: jmp __cxa_atexit@PLT
.symver shim___cxa_atexit,__cxa_atexit@LIBC
.globl shim___cxa_finalize
.type shim___cxa_finalize,@function
shim___cxa_finalize: jmp __cxa_finalize@PLT
.symver shim___cxa_finalize,__cxa_finalize@LIBC
.globl shim___memcpy_chk
.type shim___memcpy_chk,@function
shim___memcpy_chk: jmp __memcpy_chk@PLT
.symver shim___memcpy_chk,__memcpy_chk@LIBC
.globl shim___memset_chk
.type shim___memset_chk,@function
shim___memset_chk: jmp __memset_chk@PLT
.symver shim___memset_chk,__memset_chk@LIBC
.globl shim___stack_chk_fail
.type shim___stack_chk_fail,@function
shim___stack_chk_fail: jmp __stack_chk_fail@PLT
.symver shim___stack_chk_fail,__stack_chk_fail@LIBC
.globl shim_access
.type shim_access,@function
shim_access: jmp access@PLT
.symver shim_access,access@LIBC
.globl shim_atoi
.type shim_atoi,@function
shim_atoi: jmp atoi@PLT
.symver shim_atoi,atoi@LIBC
.globl shim_close
.type shim_close,@function
shim_close: jmp close@PLT
.symver shim_close,close@LIBC
.globl shim_fchmod
.type shim_fchmod,@function
shim_fchmod: jmp fchmod@PLT
.symver shim_fchmod,fchmod@LIBC
.globl shim_fchown
.type shim_fchown,@function
shim_fchown: jmp fchown@PLT
.symver shim_fchown,fchown@LIBC
.globl shim_fclose
.type shim_fclose,@function
shim_fclose: jmp fclose@PLT
.symver shim_fclose,fclose@LIBC
.globl shim_fcntl
.type shim_fcntl,@function
shim_fcntl: jmp fcntl@PLT
.symver shim_fcntl,fcntl@LIBC
.globl shim_fopen
.type shim_fopen,@function
shim_fopen: jmp fopen@PLT
.symver shim_fopen,fopen@LIBC
.globl shim_fprintf
.type shim_fprintf,@function
shim_fprintf: jmp fprintf@PLT
.symver shim_fprintf,fprintf@LIBC
.globl shim_fputc
.type shim_fputc,@function
shim_fputc: jmp fputc@PLT
.symver shim_fputc,fputc@LIBC
.globl shim_free
.type shim_free,@function
shim_free: jmp free@PLT
.symver shim_free,free@LIBC
.globl shim_fstat
.type shim_fstat,@function
shim_fstat: jmp fstat@PLT
.symver shim_fstat,fstat@LIBC
.globl shim_fsync
.type shim_fsync,@function
shim_fsync: jmp fsync@PLT
.symver shim_fsync,fsync@LIBC
.globl shim_ftruncate
.type shim_ftruncate,@function
shim_ftruncate: jmp ftruncate@PLT
.symver shim_ftruncate,ftruncate@LIBC
.globl shim_getcwd
.type shim_getcwd,@function
shim_getcwd: jmp getcwd@PLT
.symver shim_getcwd,getcwd@LIBC
.globl shim_getenv
.type shim_getenv,@function
shim_getenv: jmp getenv@PLT
.symver shim_getenv,getenv@LIBC
.globl shim_geteuid
.type shim_geteuid,@function
shim_geteuid: jmp geteuid@PLT
.symver shim_geteuid,geteuid@LIBC
.globl shim_getpid
.type shim_getpid,@function
shim_getpid: jmp getpid@PLT
.symver shim_getpid,getpid@LIBC
.globl shim_gettimeofday
.type shim_gettimeofday,@function
shim_gettimeofday: jmp gettimeofday@PLT
.symver shim_gettimeofday,gettimeofday@LIBC
.globl shim_localtime
.type shim_localtime,@function
shim_localtime: jmp localtime@PLT
.symver shim_localtime,localtime@LIBC
.globl shim_localtime_r
.type shim_localtime_r,@function
shim_localtime_r: jmp localtime_r@PLT
.symver shim_localtime_r,localtime_r@LIBC
.globl shim_lseek64
.type shim_lseek64,@function
shim_lseek64: jmp lseek64@PLT
.symver shim_lseek64,lseek64@LIBC
.globl shim_lstat
.type shim_lstat,@function
shim_lstat: jmp lstat@PLT
.symver shim_lstat,lstat@LIBC
.globl shim_malloc
.type shim_malloc,@function
shim_malloc: jmp malloc@PLT
.symver shim_malloc,malloc@LIBC
.globl shim_memcmp
.type shim_memcmp,@function
shim_memcmp: jmp memcmp@PLT
.symver shim_memcmp,memcmp@LIBC
.globl shim_memcpy
.type shim_memcpy,@function
shim_memcpy: jmp memcpy@PLT
.symver shim_memcpy,memcpy@LIBC
.globl shim_memmove
.type shim_memmove,@function
shim_memmove: jmp memmove@PLT
.symver shim_memmove,memmove@LIBC
.globl shim_memset
.type shim_memset,@function
shim_memset: jmp memset@PLT
.symver shim_memset,memset@LIBC
.globl shim_mkdir
.type shim_mkdir,@function
shim_mkdir: jmp mkdir@PLT
.symver shim_mkdir,mkdir@LIBC
.globl shim_mlock
.type shim_mlock,@function
shim_mlock: jmp mlock@PLT
.symver shim_mlock,mlock@LIBC
.globl shim_mmap
.type shim_mmap,@function
shim_mmap: jmp mmap@PLT
.symver shim_mmap,mmap@LIBC
.globl shim_mremap
.type shim_mremap,@function
shim_mremap: jmp mremap@PLT
.symver shim_mremap,mremap@LIBC
.globl shim_munlock
.type shim_munlock,@function
shim_munlock: jmp munlock@PLT
.symver shim_munlock,munlock@LIBC
.globl shim_munmap
.type shim_munmap,@function
shim_munmap: jmp munmap@PLT
.symver shim_munmap,munmap@LIBC
.globl shim_open
.type shim_open,@function
shim_open: jmp open@PLT
.symver shim_open,open@LIBC
.globl shim_pthread_create
.type shim_pthread_create,@function
shim_pthread_create: jmp pthread_create@PLT
.symver shim_pthread_create,pthread_create@LIBC
.globl shim_pthread_join
.type shim_pthread_join,@function
shim_pthread_join: jmp pthread_join@PLT
.symver shim_pthread_join,pthread_join@LIBC
.globl shim_pthread_mutex_destroy
.type shim_pthread_mutex_destroy,@function
shim_pthread_mutex_destroy: jmp pthread_mutex_destroy@PLT
.symver shim_pthread_mutex_destroy,pthread_mutex_destroy@LIBC
.globl shim_pthread_mutex_init
.type shim_pthread_mutex_init,@function
shim_pthread_mutex_init: jmp pthread_mutex_init@PLT
.symver shim_pthread_mutex_init,pthread_mutex_init@LIBC
.globl shim_pthread_mutex_lock
.type shim_pthread_mutex_lock,@function
shim_pthread_mutex_lock: jmp pthread_mutex_lock@PLT
.symver shim_pthread_mutex_lock,pthread_mutex_lock@LIBC
.globl shim_pthread_mutex_trylock
.type shim_pthread_mutex_trylock,@function
shim_pthread_mutex_trylock: jmp pthread_mutex_trylock@PLT
.symver shim_pthread_mutex_trylock,pthread_mutex_trylock@LIBC
.globl shim_pthread_mutex_unlock
.type shim_pthread_mutex_unlock,@function
shim_pthread_mutex_unlock: jmp pthread_mutex_unlock@PLT
.symver shim_pthread_mutex_unlock,pthread_mutex_unlock@LIBC
.globl shim_pthread_mutexattr_destroy
.type shim_pthread_mutexattr_destroy,@function
shim_pthread_mutexattr_destroy: jmp pthread_mutexattr_destroy@PLT
.symver shim_pthread_mutexattr_destroy,pthread_mutexattr_destroy@LIBC
.globl shim_pthread_mutexattr_init
.type shim_pthread_mutexattr_init,@function
shim_pthread_mutexattr_init: jmp pthread_mutexattr_init@PLT
.symver shim_pthread_mutexattr_init,pthread_mutexattr_init@LIBC
.globl shim_pthread_mutexattr_settype
.type shim_pthread_mutexattr_settype,@function
shim_pthread_mutexattr_settype: jmp pthread_mutexattr_settype@PLT
.symver shim_pthread_mutexattr_settype,pthread_mutexattr_settype@LIBC
.globl shim_qsort
.type shim_qsort,@function
shim_qsort: jmp qsort@PLT
.symver shim_qsort,qsort@LIBC
.globl shim_read
.type shim_read,@function
shim_read: jmp read@PLT
.symver shim_read,read@LIBC
.globl shim_readlink
.type shim_readlink,@function
shim_readlink: jmp readlink@PLT
.symver shim_readlink,readlink@LIBC
.globl shim_realloc
.type shim_realloc,@function
shim_realloc: jmp realloc@PLT
.symver shim_realloc,realloc@LIBC
.globl shim_rename
.type shim_rename,@function
shim_rename: jmp rename@PLT
.symver shim_rename,rename@LIBC
.globl shim_rmdir
.type shim_rmdir,@function
shim_rmdir: jmp rmdir@PLT
.symver shim_rmdir,rmdir@LIBC
.globl shim_sleep
.type shim_sleep,@function
shim_sleep: jmp sleep@PLT
.symver shim_sleep,sleep@LIBC
.globl shim_stat
.type shim_stat,@function
shim_stat: jmp stat@PLT
.symver shim_stat,stat@LIBC
.globl shim_strcmp
.type shim_strcmp,@function
shim_strcmp: jmp strcmp@PLT
.symver shim_strcmp,strcmp@LIBC
.globl shim_strcspn
.type shim_strcspn,@function
shim_strcspn: jmp strcspn@PLT
.symver shim_strcspn,strcspn@LIBC
.globl shim_strftime
.type shim_strftime,@function
shim_strftime: jmp strftime@PLT
.symver shim_strftime,strftime@LIBC
.globl shim_strlen
.type shim_strlen,@function
shim_strlen: jmp strlen@PLT
.symver shim_strlen,strlen@LIBC
.globl shim_strncmp
.type shim_strncmp,@function
shim_strncmp: jmp strncmp@PLT
.symver shim_strncmp,strncmp@LIBC
.globl shim_strrchr
.type shim_strrchr,@function
shim_strrchr: jmp strrchr@PLT
.symver shim_strrchr,strrchr@LIBC
.globl shim_sysconf
.type shim_sysconf,@function
shim_sysconf: jmp sysconf@PLT
.symver shim_sysconf,sysconf@LIBC
.globl shim_time
.type shim_time,@function
shim_time: jmp time@PLT
.symver shim_time,time@LIBC
.globl shim_unlink
.type shim_unlink,@function
shim_unlink: jmp unlink@PLT
.symver shim_unlink,unlink@LIBC
.globl shim_usleep
.type shim_usleep,@function
shim_usleep: jmp usleep@PLT
.symver shim_usleep,usleep@LIBC
.globl shim_utimes
.type shim_utimes,@function
shim_utimes: jmp utimes@PLT
.symver shim_utimes,utimes@LIBC
.globl shim_vfprintf
.type shim_vfprintf,@function
shim_vfprintf: jmp vfprintf@PLT
.symver shim_vfprintf,vfprintf@LIBC
.globl shim_write
.type shim_write,@function
shim_write: jmp write@PLT
.symver shim_write,write@LIBC
.globl shim_strcat
.type shim_strcat,@function
shim_strcat: jmp strcat@PLT
.symver shim_strcat,strcat@LIBC
.globl shim___vsprintf_chk
.type shim___vsprintf_chk,@function
shim___vsprintf_chk: jmp __vsprintf_chk@PLT
.symver shim___vsprintf_chk,__vsprintf_chk@LIBC
.globl shim_strcpy
.type shim_strcpy,@function
shim_strcpy: jmp strcpy@PLT
.symver shim_strcpy,strcpy@LIBC
.globl shim_strncpy
.type shim_strncpy,@function
shim_strncpy: jmp strncpy@PLT
.symver shim_strncpy,strncpy@LIBC
.globl shim___vsnprintf_chk
.type shim___vsnprintf_chk,@function
shim___vsnprintf_chk: jmp __vsnprintf_chk@PLT
.symver shim___vsnprintf_chk,__vsnprintf_chk@LIBC
.globl shim_strtod
.type shim_strtod,@function
shim_strtod: jmp strtod@PLT
.symver shim_strtod,strtod@LIBC
.globl shim_strtoll
.type shim_strtoll,@function
shim_strtoll: jmp strtoll@PLT
.symver shim_strtoll,strtoll@LIBC
.globl shim_abort
.type shim_abort,@function
shim_abort: jmp abort@PLT
.symver shim_abort,abort@LIBC
.globl shim_fwrite
.type shim_fwrite,@function
shim_fwrite: jmp fwrite@PLT
.symver shim_fwrite,fwrite@LIBC
.globl shim_strncasecmp
.type shim_strncasecmp,@function
shim_strncasecmp: jmp strncasecmp@PLT
.symver shim_strncasecmp,strncasecmp@LIBC
.globl shim_strchr
.type shim_strchr,@function
shim_strchr: jmp strchr@PLT
.symver shim_strchr,strchr@LIBC
.globl shim_sprintf
.type shim_sprintf,@function
shim_sprintf: jmp sprintf@PLT
.symver shim_sprintf,sprintf@LIBC
.globl shim_strdup
.type shim_strdup,@function
shim_strdup: jmp strdup@PLT
.symver shim_strdup,strdup@LIBC
.globl shim_feof
.type shim_feof,@function
shim_feof: jmp feof@PLT
.symver shim_feof,feof@LIBC
.globl shim_ferror
.type shim_ferror,@function
shim_ferror: jmp ferror@PLT
.symver shim_ferror,ferror@LIBC
.globl shim_fflush
.type shim_fflush,@function
shim_fflush: jmp fflush@PLT
.symver shim_fflush,fflush@LIBC
.globl shim_fgets
.type shim_fgets,@function
shim_fgets: jmp fgets@PLT
.symver shim_fgets,fgets@LIBC
.globl shim_fread
.type shim_fread,@function
shim_fread: jmp fread@PLT
.symver shim_fread,fread@LIBC
.globl shim_fseek
.type shim_fseek,@function
shim_fseek: jmp fseek@PLT
.symver shim_fseek,fseek@LIBC
.globl shim_ftell
.type shim_ftell,@function
shim_ftell: jmp ftell@PLT
.symver shim_ftell,ftell@LIBC
.globl shim_strcasecmp
.type shim_strcasecmp,@function
shim_strcasecmp: jmp strcasecmp@PLT
.symver shim_strcasecmp,strcasecmp@LIBC
.globl shim_strtoul
.type shim_strtoul,@function
shim_strtoul: jmp strtoul@PLT
.symver shim_strtoul,strtoul@LIBC
.globl shim_madvise
.type shim_madvise,@function
shim_madvise: jmp madvise@PLT
.symver shim_madvise,madvise@LIBC
.globl shim_mprotect
.type shim_mprotect,@function
shim_mprotect: jmp mprotect@PLT
.symver shim_mprotect,mprotect@LIBC
.globl shim_syscall
.type shim_syscall,@function
shim_syscall: jmp syscall@PLT
.symver shim_syscall,syscall@LIBC
.globl shim_closedir
.type shim_closedir,@function
shim_closedir: jmp closedir@PLT
.symver shim_closedir,closedir@LIBC
.globl shim_opendir
.type shim_opendir,@function
shim_opendir: jmp opendir@PLT
.symver shim_opendir,opendir@LIBC
.globl shim_readdir
.type shim_readdir,@function
shim_readdir: jmp readdir@PLT
.symver shim_readdir,readdir@LIBC
.globl shim_strerror
.type shim_strerror,@function
shim_strerror: jmp strerror@PLT
.symver shim_strerror,strerror@LIBC
.globl shim_gmtime_r
.type shim_gmtime_r,@function
shim_gmtime_r: jmp gmtime_r@PLT
.symver shim_gmtime_r,gmtime_r@LIBC
.globl shim_clock_gettime
.type shim_clock_gettime,@function
shim_clock_gettime: jmp clock_gettime@PLT
.symver shim_clock_gettime,clock_gettime@LIBC
.globl shim_memchr
.type shim_memchr,@function
shim_memchr: jmp memchr@PLT
.symver shim_memchr,memchr@LIBC
.globl shim_strspn
.type shim_strspn,@function
shim_strspn: jmp strspn@PLT
.symver shim_strspn,strspn@LIBC
.globl shim_strstr
.type shim_strstr,@function
shim_strstr: jmp strstr@PLT
.symver shim_strstr,strstr@LIBC
.globl shim_pthread_atfork
.type shim_pthread_atfork,@function
shim_pthread_atfork: jmp pthread_atfork@PLT
.symver shim_pthread_atfork,pthread_atfork@LIBC
.globl shim_pthread_equal
.type shim_pthread_equal,@function
shim_pthread_equal: jmp pthread_equal@PLT
.symver shim_pthread_equal,pthread_equal@LIBC
.globl shim_pthread_getspecific
.type shim_pthread_getspecific,@function
shim_pthread_getspecific: jmp pthread_getspecific@PLT
.symver shim_pthread_getspecific,pthread_getspecific@LIBC
.globl shim_pthread_key_create
.type shim_pthread_key_create,@function
shim_pthread_key_create: jmp pthread_key_create@PLT
.symver shim_pthread_key_create,pthread_key_create@LIBC
.globl shim_pthread_key_delete
.type shim_pthread_key_delete,@function
shim_pthread_key_delete: jmp pthread_key_delete@PLT
.symver shim_pthread_key_delete,pthread_key_delete@LIBC
.globl shim_pthread_once
.type shim_pthread_once,@function
shim_pthread_once: jmp pthread_once@PLT
.symver shim_pthread_once,pthread_once@LIBC
.globl shim_pthread_rwlock_destroy
.type shim_pthread_rwlock_destroy,@function
shim_pthread_rwlock_destroy: jmp pthread_rwlock_destroy@PLT
.symver shim_pthread_rwlock_destroy,pthread_rwlock_destroy@LIBC
.globl shim_pthread_rwlock_init
.type shim_pthread_rwlock_init,@function
shim_pthread_rwlock_init: jmp pthread_rwlock_init@PLT
.symver shim_pthread_rwlock_init,pthread_rwlock_init@LIBC
.globl shim_pthread_rwlock_rdlock
.type shim_pthread_rwlock_rdlock,@function
shim_pthread_rwlock_rdlock: jmp pthread_rwlock_rdlock@PLT
.symver shim_pthread_rwlock_rdlock,pthread_rwlock_rdlock@LIBC
.globl shim_pthread_rwlock_unlock
.type shim_pthread_rwlock_unlock,@function
shim_pthread_rwlock_unlock: jmp pthread_rwlock_unlock@PLT
.symver shim_pthread_rwlock_unlock,pthread_rwlock_unlock@LIBC
.globl shim_pthread_rwlock_wrlock
.type shim_pthread_rwlock_wrlock,@function
shim_pthread_rwlock_wrlock: jmp pthread_rwlock_wrlock@PLT
.symver shim_pthread_rwlock_wrlock,pthread_rwlock_wrlock@LIBC
.globl shim_pthread_self
.type shim_pthread_self,@function
shim_pthread_self: jmp pthread_self@PLT
.symver shim_pthread_self,pthread_self@LIBC
.globl shim_pthread_setspecific
.type shim_pthread_setspecific,@function
shim_pthread_setspecific: jmp pthread_setspecific@PLT
.symver shim_pthread_setspecific,pthread_setspecific@LIBC
.globl shim_fileno
.type shim_fileno,@function
shim_fileno: jmp fileno@PLT
.symver shim_fileno,fileno@LIBC
.globl shim_fputs
.type shim_fputs,@function
shim_fputs: jmp fputs@PLT
.symver shim_fputs,fputs@LIBC
.globl shim_ioctl
.type shim_ioctl,@function
shim_ioctl: jmp ioctl@PLT
.symver shim_ioctl,ioctl@LIBC
.globl shim_sigaction
.type shim_sigaction,@function
shim_sigaction: jmp sigaction@PLT
.symver shim_sigaction,sigaction@LIBC
.globl shim_signal
.type shim_signal,@function
shim_signal: jmp signal@PLT
.symver shim_signal,signal@LIBC
.globl shim_getauxval
.type shim_getauxval,@function
shim_getauxval: jmp getauxval@PLT
.symver shim_getauxval,getauxval@LIBC
.globl shim_strtol
.type shim_strtol,@function
shim_strtol: jmp strtol@PLT
.symver shim_strtol,strtol@LIBC
.globl shim_sscanf
.type shim_sscanf,@function
shim_sscanf: jmp sscanf@PLT
.symver shim_sscanf,sscanf@LIBC
.globl shim_posix_memalign
.type shim_posix_memalign,@function
shim_posix_memalign: jmp posix_memalign@PLT
.symver shim_posix_memalign,posix_memalign@LIBC
.globl shim___memmove_chk
.type shim___memmove_chk,@function
shim___memmove_chk: jmp __memmove_chk@PLT
.symver shim___memmove_chk,__memmove_chk@LIBC
.globl shim_closelog
.type shim_closelog,@function
shim_closelog: jmp closelog@PLT
.symver shim_closelog,closelog@LIBC
.globl shim_openlog
.type shim_openlog,@function
shim_openlog: jmp openlog@PLT
.symver shim_openlog,openlog@LIBC
.globl shim_syslog
.type shim_syslog,@function
shim_syslog: jmp syslog@PLT
.symver shim_syslog,syslog@LIBC
.globl shim_vasprintf
.type shim_vasprintf,@function
shim_vasprintf: jmp vasprintf@PLT
.symver shim_vasprintf,vasprintf@LIBC
.globl shim_calloc
.type shim_calloc,@function
shim_calloc: jmp calloc@PLT
.symver shim_calloc,calloc@LIBC
.section .note.GNU-stack,"",@progbits
